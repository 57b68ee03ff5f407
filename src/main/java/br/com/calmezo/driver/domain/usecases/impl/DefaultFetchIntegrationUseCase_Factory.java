/*
 * Builds DefaultFetchIntegrationUseCase objects for Dagger from a Provider of
 * IntegrationRepository. get() resolves the repository and passes it to newInstance, which runs
 * the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.IntegrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFetchIntegrationUseCase_Factory implements Factory<DefaultFetchIntegrationUseCase> {
  private final Provider<IntegrationRepository> repositoryProvider;

  public DefaultFetchIntegrationUseCase_Factory(
      Provider<IntegrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultFetchIntegrationUseCase get() {
    // Queries the provider and returns a new use case on each call. This factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static DefaultFetchIntegrationUseCase_Factory create(
      Provider<IntegrationRepository> repositoryProvider) {
    return new DefaultFetchIntegrationUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, with no provider involved.
   */
  public static DefaultFetchIntegrationUseCase newInstance(IntegrationRepository repository) {
    return new DefaultFetchIntegrationUseCase(repository);
  }
}
