/*
 * Builds HomeViewModel instances for Dagger from five providers covering greetings, reading and
 * saving the device token, dashboard info and analytics. get draws one value from each provider on
 * every call and forwards them to newInstance, which calls the HomeViewModel constructor. create
 * wraps a set of providers in a new factory.
 */
package br.com.calmezo.driver.adapters.presentation.home;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase;
import br.com.calmezo.driver.domain.usecases.GetGreetingsUseCase;
import br.com.calmezo.driver.domain.usecases.SaveDeviceTokenUseCase;
import br.com.calmezo.driver.domain.usecases.impl.DefaultGetDashboardInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetGreetingsUseCase> getGreetingsUseCaseProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider;

  private final Provider<SaveDeviceTokenUseCase> saveDeviceTokenUseCaseProvider;

  /**
   * This provider is typed to the concrete DefaultGetDashboardInfoUseCase class, so the graph must
   * supply a binding for that exact class.
   */
  private final Provider<DefaultGetDashboardInfoUseCase> getDashboardInfoUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public HomeViewModel_Factory(Provider<GetGreetingsUseCase> getGreetingsUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<SaveDeviceTokenUseCase> saveDeviceTokenUseCaseProvider,
      Provider<DefaultGetDashboardInfoUseCase> getDashboardInfoUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getGreetingsUseCaseProvider = getGreetingsUseCaseProvider;
    this.getDeviceTokenUseCaseProvider = getDeviceTokenUseCaseProvider;
    this.saveDeviceTokenUseCaseProvider = saveDeviceTokenUseCaseProvider;
    this.getDashboardInfoUseCaseProvider = getDashboardInfoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Values are drawn in the HomeViewModel constructor's parameter order. Each parameter has a
    // distinct type, so passing them in the wrong order fails at compile time.
    return newInstance(getGreetingsUseCaseProvider.get(), getDeviceTokenUseCaseProvider.get(), saveDeviceTokenUseCaseProvider.get(), getDashboardInfoUseCaseProvider.get(), analyticsProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetGreetingsUseCase> getGreetingsUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<SaveDeviceTokenUseCase> saveDeviceTokenUseCaseProvider,
      Provider<DefaultGetDashboardInfoUseCase> getDashboardInfoUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new HomeViewModel_Factory(getGreetingsUseCaseProvider, getDeviceTokenUseCaseProvider, saveDeviceTokenUseCaseProvider, getDashboardInfoUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds a HomeViewModel from values the caller already holds, without going through the
   * providers.
   */
  public static HomeViewModel newInstance(GetGreetingsUseCase gguc, GetDeviceTokenUseCase gdtuc,
      SaveDeviceTokenUseCase sdtuc, DefaultGetDashboardInfoUseCase dgdiuc, Analytics analytics) {
    return new HomeViewModel(gguc, gdtuc, sdtuc, dgdiuc, analytics);
  }
}
