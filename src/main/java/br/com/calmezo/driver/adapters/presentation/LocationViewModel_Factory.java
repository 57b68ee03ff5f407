/*
 * Builds LocationViewModel instances for Dagger from three providers: one for
 * FetchLocationUseCase, one for SaveLocationUseCase and one for Analytics. The instance method get
 * draws one value from each provider at call time and passes them to newInstance. The static
 * create wraps a set of providers in a new factory, and newInstance builds a view model directly
 * from values the caller already holds.
 */
package br.com.calmezo.driver.adapters.presentation;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase;
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public LocationViewModel_Factory(Provider<FetchLocationUseCase> fetchLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocationViewModel get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how the providers are scoped, not on this class.
    return newInstance(fetchLocationUseCaseProvider.get(), saveLocationUseCaseProvider.get(), analyticsProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<FetchLocationUseCase> fetchLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new LocationViewModel_Factory(fetchLocationUseCaseProvider, saveLocationUseCaseProvider, analyticsProvider);
  }

  public static LocationViewModel newInstance(FetchLocationUseCase fluc, SaveLocationUseCase sluc,
      Analytics analytics) {
    return new LocationViewModel(fluc, sluc, analytics);
  }
}
