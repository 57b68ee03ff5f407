/*
 * Builds MainViewModel for Dagger. The constructor stores providers for the local-account use case
 * and analytics. get() draws one value from each and passes them to newInstance, which always
 * calls new, so each get() returns a distinct view model.
 */
package br.com.calmezo.driver.adapters.presentation.main;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainViewModel_Factory(Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getLocalAccountUseCaseProvider = getLocalAccountUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainViewModel get() {
    // Reuse of the use case or analytics object across calls depends on how their bindings are
    // scoped, not on this factory.
    return newInstance(getLocalAccountUseCaseProvider.get(), analyticsProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainViewModel_Factory(getLocalAccountUseCaseProvider, analyticsProvider);
  }

  public static MainViewModel newInstance(GetLocalAccountUseCase getLocalAccountUseCase,
      Analytics analytics) {
    return new MainViewModel(getLocalAccountUseCase, analytics);
  }
}
