/*
 * Builds DefaultLoginUseCase objects for Dagger from two providers, one for
 * AuthenticationRepository and one for AccountRepository. get() resolves both and passes them to
 * newInstance, which calls the constructor with the arguments in the same order.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLoginUseCase_Factory implements Factory<DefaultLoginUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Stored apart from the authentication provider and resolved after it in get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DefaultLoginUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DefaultLoginUseCase get() {
    // Java evaluates arguments left to right, so the authentication provider is queried before the
    // account provider. A new use case is built on every call.
    return newInstance(authenticationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DefaultLoginUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DefaultLoginUseCase_Factory(authenticationRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor's, authentication first. The two types differ, so
   * swapping the arguments would not compile.
   */
  public static DefaultLoginUseCase newInstance(
      AuthenticationRepository authenticationRepository, AccountRepository accountRepository) {
    return new DefaultLoginUseCase(authenticationRepository, accountRepository);
  }
}
