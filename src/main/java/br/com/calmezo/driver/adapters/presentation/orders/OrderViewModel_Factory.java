/*
 * Builds OrderViewModel instances for Dagger from eight dependency providers, one for each
 * constructor argument. The constructor or create only stores the providers and does not call
 * them. Each get() call asks every provider for a value and passes the results to newInstance,
 * which calls the view model constructor. The factory keeps no view model, so every get() yields a
 * new OrderViewModel; whether the dependencies themselves are shared is decided by the providers'
 * own bindings.
 */
package br.com.calmezo.driver.adapters.presentation.orders;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase;
import br.com.calmezo.driver.domain.usecases.FetchOrderByTagUseCase;
import br.com.calmezo.driver.domain.usecases.FetchOrdersUseCase;
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase;
import br.com.calmezo.driver.domain.usecases.SaveDeviceTokenUseCase;
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase;
import br.com.calmezo.driver.domain.usecases.StartTrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is read until get() runs,
   * so a dependency is resolved only when a view model is actually requested.
   */
  private final Provider<FetchOrdersUseCase> fetchOrdersUseCaseProvider;

  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider;

  private final Provider<SaveDeviceTokenUseCase> saveDeviceTokenUseCaseProvider;

  private final Provider<StartTrackingUseCase> startTrackingUseCaseProvider;

  private final Provider<FetchOrderByTagUseCase> fetchOrderByTagUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public OrderViewModel_Factory(Provider<FetchOrdersUseCase> fetchOrdersUseCaseProvider,
      Provider<FetchLocationUseCase> fetchLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<SaveDeviceTokenUseCase> saveDeviceTokenUseCaseProvider,
      Provider<StartTrackingUseCase> startTrackingUseCaseProvider,
      Provider<FetchOrderByTagUseCase> fetchOrderByTagUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.fetchOrdersUseCaseProvider = fetchOrdersUseCaseProvider;
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.getDeviceTokenUseCaseProvider = getDeviceTokenUseCaseProvider;
    this.saveDeviceTokenUseCaseProvider = saveDeviceTokenUseCaseProvider;
    this.startTrackingUseCaseProvider = startTrackingUseCaseProvider;
    this.fetchOrderByTagUseCaseProvider = fetchOrderByTagUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderViewModel get() {
    // Providers are called left to right in the constructor's parameter order, from the orders use
    // case through analytics. If any provider throws, the exception leaves get() before any view
    // model is built.
    return newInstance(fetchOrdersUseCaseProvider.get(), fetchLocationUseCaseProvider.get(), saveLocationUseCaseProvider.get(), getDeviceTokenUseCaseProvider.get(), saveDeviceTokenUseCaseProvider.get(), startTrackingUseCaseProvider.get(), fetchOrderByTagUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order and
   * returning a new factory on each call.
   */
  public static OrderViewModel_Factory create(
      Provider<FetchOrdersUseCase> fetchOrdersUseCaseProvider,
      Provider<FetchLocationUseCase> fetchLocationUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<SaveDeviceTokenUseCase> saveDeviceTokenUseCaseProvider,
      Provider<StartTrackingUseCase> startTrackingUseCaseProvider,
      Provider<FetchOrderByTagUseCase> fetchOrderByTagUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new OrderViewModel_Factory(fetchOrdersUseCaseProvider, fetchLocationUseCaseProvider, saveLocationUseCaseProvider, getDeviceTokenUseCaseProvider, saveDeviceTokenUseCaseProvider, startTrackingUseCaseProvider, fetchOrderByTagUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, skipping the
   * providers. Every argument has a distinct type, so passing them in the wrong order fails to
   * compile instead of mixing dependencies.
   */
  public static OrderViewModel newInstance(FetchOrdersUseCase fetchOrdersUseCase,
      FetchLocationUseCase fetchLocationUseCase, SaveLocationUseCase saveLocationUseCase,
      GetDeviceTokenUseCase getDeviceTokenUseCase,
      SaveDeviceTokenUseCase saveDeviceTokenUseCase, StartTrackingUseCase startTrackingUseCase,
      FetchOrderByTagUseCase fetchOrderByTagUseCase, Analytics analytics) {
    return new OrderViewModel(fetchOrdersUseCase, fetchLocationUseCase, saveLocationUseCase, getDeviceTokenUseCase, saveDeviceTokenUseCase, startTrackingUseCase, fetchOrderByTagUseCase, analytics);
  }
}
