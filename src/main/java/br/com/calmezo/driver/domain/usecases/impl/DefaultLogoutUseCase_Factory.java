/*
 * Builds DefaultLogoutUseCase objects for Dagger from a Provider of AccountRepository. get()
 * resolves the repository and passes it to newInstance, which runs the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLogoutUseCase_Factory implements Factory<DefaultLogoutUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DefaultLogoutUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DefaultLogoutUseCase get() {
    // Queries the provider and returns a new use case on each call. Nothing is cached between
    // calls.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DefaultLogoutUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DefaultLogoutUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved.
   */
  public static DefaultLogoutUseCase newInstance(AccountRepository accountRepository) {
    return new DefaultLogoutUseCase(accountRepository);
  }
}
