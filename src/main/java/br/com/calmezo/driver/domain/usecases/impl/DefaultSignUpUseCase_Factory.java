/*
 * Creates DefaultSignUpUseCase objects for Dagger: get pulls an AuthenticationRepository from the
 * stored provider and hands it to newInstance, which runs the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSignUpUseCase_Factory implements Factory<DefaultSignUpUseCase> {
  /**
   * Asked again on each get call, so each sign-up use case gets whichever repository the provider
   * supplies then.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DefaultSignUpUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public DefaultSignUpUseCase get() {
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static DefaultSignUpUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DefaultSignUpUseCase_Factory(authenticationRepositoryProvider);
  }

  /**
   * Static construction without a provider, for callers already holding an authentication
   * repository.
   */
  public static DefaultSignUpUseCase newInstance(
      AuthenticationRepository authenticationRepository) {
    return new DefaultSignUpUseCase(authenticationRepository);
  }
}
