/*
 * Builds InvitationViewModel for Dagger. The constructor keeps four providers, and get() draws one
 * value from each and passes them to newInstance, which calls the view model constructor. create
 * wires the factory, and newInstance serves callers that already hold the dependencies.
 */
package br.com.calmezo.driver.adapters.presentation.invitation;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.GetCurrentUserUseCase;
import br.com.calmezo.driver.domain.usecases.LoginUseCase;
import br.com.calmezo.driver.domain.usecases.RedeemInvitationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction, with the providers as the only state, so one factory can be reused
 * for every request.
 */
public final class InvitationViewModel_Factory implements Factory<InvitationViewModel> {
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<RedeemInvitationUseCase> redeemInvitationUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public InvitationViewModel_Factory(Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RedeemInvitationUseCase> redeemInvitationUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Analytics> analyticsProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.redeemInvitationUseCaseProvider = redeemInvitationUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvitationViewModel get() {
    // Each call returns a new InvitationViewModel. Whether its use cases and analytics are shared
    // between calls is decided by the bindings behind the providers.
    return newInstance(getCurrentUserUseCaseProvider.get(), redeemInvitationUseCaseProvider.get(), loginUseCaseProvider.get(), analyticsProvider.get());
  }

  public static InvitationViewModel_Factory create(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RedeemInvitationUseCase> redeemInvitationUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new InvitationViewModel_Factory(getCurrentUserUseCaseProvider, redeemInvitationUseCaseProvider, loginUseCaseProvider, analyticsProvider);
  }

  /**
   * Parameter order must match the InvitationViewModel constructor, because get() relies on this
   * method forwarding them unchanged.
   */
  public static InvitationViewModel newInstance(GetCurrentUserUseCase getCurrentUserUseCase,
      RedeemInvitationUseCase redeemInvitationUseCase, LoginUseCase loginUseCase,
      Analytics analytics) {
    return new InvitationViewModel(getCurrentUserUseCase, redeemInvitationUseCase, loginUseCase, analytics);
  }
}
