/*
 * Builds DefaultRefreshTokenUseCase objects for Dagger from two providers, one for
 * AuthenticationRepository and one for AccountRepository. get() resolves both and passes them to
 * newInstance, which calls the constructor with the same argument order.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRefreshTokenUseCase_Factory implements Factory<DefaultRefreshTokenUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Kept separate from the authentication provider. get() resolves it second.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DefaultRefreshTokenUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DefaultRefreshTokenUseCase get() {
    // Arguments are evaluated left to right, so the authentication repository is obtained before
    // the account repository. Each call produces a new use case, and any sharing of the
    // repositories depends on the two providers.
    return newInstance(authenticationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DefaultRefreshTokenUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DefaultRefreshTokenUseCase_Factory(authenticationRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Parameter order follows the constructor, authentication first. Because the two types differ,
   * the compiler rejects a swapped call.
   */
  public static DefaultRefreshTokenUseCase newInstance(
      AuthenticationRepository authenticationRepository, AccountRepository accountRepository) {
    return new DefaultRefreshTokenUseCase(authenticationRepository, accountRepository);
  }
}
