/*
 * Builds LoginViewModel for Dagger from two providers. get() reads the login use case and
 * analytics, then newInstance calls the constructor, so every get() yields a new view model.
 * create is the static way to build the factory.
 */
package br.com.calmezo.driver.adapters.presentation.login;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginUseCaseProvider.get(), analyticsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; keep its parameters
   * in the constructor's order.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase, Analytics analytics) {
    return new LoginViewModel(loginUseCase, analytics);
  }
}
