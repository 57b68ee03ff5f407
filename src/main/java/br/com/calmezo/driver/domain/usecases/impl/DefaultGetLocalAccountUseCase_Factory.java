/*
 * Builds DefaultGetLocalAccountUseCase objects for Dagger from a Provider of AccountRepository.
 * get() resolves the repository and passes it to newInstance, which runs the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetLocalAccountUseCase_Factory implements Factory<DefaultGetLocalAccountUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DefaultGetLocalAccountUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DefaultGetLocalAccountUseCase get() {
    // Each call queries the provider again and returns a new use case. Whether the
    // AccountRepository is shared depends on the provider.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DefaultGetLocalAccountUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DefaultGetLocalAccountUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, bypassing the provider.
   */
  public static DefaultGetLocalAccountUseCase newInstance(
      AccountRepository accountRepository) {
    return new DefaultGetLocalAccountUseCase(accountRepository);
  }
}
