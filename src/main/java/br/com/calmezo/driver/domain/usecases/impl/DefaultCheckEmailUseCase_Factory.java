/*
 * Builds DefaultCheckEmailUseCase objects for Dagger from a Provider of AuthenticationRepository.
 * get() pulls a repository from the provider and passes it to newInstance, which runs the
 * constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCheckEmailUseCase_Factory implements Factory<DefaultCheckEmailUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DefaultCheckEmailUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public DefaultCheckEmailUseCase get() {
    // Asks the provider again and builds a new use case on every call, so whether the repository
    // is shared depends only on that provider.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static DefaultCheckEmailUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DefaultCheckEmailUseCase_Factory(authenticationRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, without going through a
   * provider.
   */
  public static DefaultCheckEmailUseCase newInstance(
      AuthenticationRepository authenticationRepository) {
    return new DefaultCheckEmailUseCase(authenticationRepository);
  }
}
