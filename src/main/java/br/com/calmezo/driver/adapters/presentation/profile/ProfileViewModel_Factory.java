/*
 * Builds ProfileViewModel instances for Dagger from three stored providers, for logout, device
 * token lookup and analytics. Construction only stores the providers. get() reads all three in
 * constructor order and hands the values to newInstance, so each call produces a new view model.
 */
package br.com.calmezo.driver.adapters.presentation.profile;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase;
import br.com.calmezo.driver.domain.usecases.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProfileViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getDeviceTokenUseCaseProvider = getDeviceTokenUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileViewModel get() {
    // An exception from any provider propagates before the view model constructor runs.
    return newInstance(logoutUseCaseProvider.get(), getDeviceTokenUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfileViewModel_Factory(logoutUseCaseProvider, getDeviceTokenUseCaseProvider, analyticsProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved. The three parameter types
   * differ, so a call with the arguments in the wrong order fails to compile.
   */
  public static ProfileViewModel newInstance(LogoutUseCase logoutUseCase,
      GetDeviceTokenUseCase getDeviceTokenUseCase, Analytics analytics) {
    return new ProfileViewModel(logoutUseCase, getDeviceTokenUseCase, analytics);
  }
}
