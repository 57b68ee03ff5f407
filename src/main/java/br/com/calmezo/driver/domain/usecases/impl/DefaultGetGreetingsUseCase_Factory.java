/*
 * Builds DefaultGetGreetingsUseCase objects for Dagger from a Provider of AccountRepository. get()
 * resolves the repository and passes it to newInstance, which calls the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetGreetingsUseCase_Factory implements Factory<DefaultGetGreetingsUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DefaultGetGreetingsUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DefaultGetGreetingsUseCase get() {
    // Asks the provider and builds a new use case on every call. Any reuse of the repository is
    // decided by the provider.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DefaultGetGreetingsUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DefaultGetGreetingsUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already resolved.
   */
  public static DefaultGetGreetingsUseCase newInstance(AccountRepository accountRepository) {
    return new DefaultGetGreetingsUseCase(accountRepository);
  }
}
