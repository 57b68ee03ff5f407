/*
 * Builds DefaultGetCurrentUserUseCase objects for Dagger from a Provider of AccountRepository.
 * get() resolves the repository and passes it to newInstance, which runs the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetCurrentUserUseCase_Factory implements Factory<DefaultGetCurrentUserUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DefaultGetCurrentUserUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DefaultGetCurrentUserUseCase get() {
    // Queries the provider and constructs a new use case on every call. This factory holds no
    // instance between calls.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DefaultGetCurrentUserUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DefaultGetCurrentUserUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, without a provider.
   */
  public static DefaultGetCurrentUserUseCase newInstance(
      AccountRepository accountRepository) {
    return new DefaultGetCurrentUserUseCase(accountRepository);
  }
}
