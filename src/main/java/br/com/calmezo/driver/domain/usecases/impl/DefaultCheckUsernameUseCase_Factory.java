/*
 * Builds DefaultCheckUsernameUseCase objects for Dagger from a Provider of
 * AuthenticationRepository. get() resolves the repository from the provider and passes it to
 * newInstance, which constructs the use case.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCheckUsernameUseCase_Factory implements Factory<DefaultCheckUsernameUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DefaultCheckUsernameUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public DefaultCheckUsernameUseCase get() {
    // A new use case is created on every call, and the provider is queried each time. Whether two
    // use cases share a repository depends on that provider.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static DefaultCheckUsernameUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DefaultCheckUsernameUseCase_Factory(authenticationRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, without any provider.
   */
  public static DefaultCheckUsernameUseCase newInstance(
      AuthenticationRepository authenticationRepository) {
    return new DefaultCheckUsernameUseCase(authenticationRepository);
  }
}
