/*
 * Builds DefaultRedeemInvitationUseCase objects for Dagger from a Provider of
 * AuthenticationRepository. get() resolves the repository and passes it to newInstance, which
 * calls the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRedeemInvitationUseCase_Factory implements Factory<DefaultRedeemInvitationUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DefaultRedeemInvitationUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public DefaultRedeemInvitationUseCase get() {
    // Each call queries the provider again and creates a new use case. Whether instances share one
    // AuthenticationRepository depends on how that provider behaves.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static DefaultRedeemInvitationUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DefaultRedeemInvitationUseCase_Factory(authenticationRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already resolved, without a
   * provider.
   */
  public static DefaultRedeemInvitationUseCase newInstance(
      AuthenticationRepository authenticationRepository) {
    return new DefaultRedeemInvitationUseCase(authenticationRepository);
  }
}
