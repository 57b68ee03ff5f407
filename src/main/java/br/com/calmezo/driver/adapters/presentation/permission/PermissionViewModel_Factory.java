/*
 * Builds PermissionViewModel instances for Dagger from one analytics provider, which get() reads
 * on every call, so every call returns a new view model.
 */
package br.com.calmezo.driver.adapters.presentation.permission;

import br.com.calmezo.driver.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public PermissionViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PermissionViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static PermissionViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new PermissionViewModel_Factory(analyticsProvider);
  }

  /**
   * Builds the view model directly from an analytics object that is already resolved, without
   * going through the provider.
   */
  public static PermissionViewModel newInstance(Analytics analytics) {
    return new PermissionViewModel(analytics);
  }
}
