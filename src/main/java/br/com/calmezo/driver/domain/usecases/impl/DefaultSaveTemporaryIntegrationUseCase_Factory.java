/*
 * Produces DefaultSaveTemporaryIntegrationUseCase objects for Dagger: get fetches an
 * IntegrationRepository from the stored provider and feeds it to newInstance, which calls the
 * constructor, so the use case is never built before it is asked for.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.IntegrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSaveTemporaryIntegrationUseCase_Factory
    implements Factory<DefaultSaveTemporaryIntegrationUseCase> {
  /**
   * Read once per get call and never stored in a field afterwards, so provider scoping decides
   * repository sharing.
   */
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public DefaultSaveTemporaryIntegrationUseCase_Factory(
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  @Override
  public DefaultSaveTemporaryIntegrationUseCase get() {
    return newInstance(integrationRepositoryProvider.get());
  }

  /**
   * Each call builds a separate factory; no shared factory exists for this class.
   */
  public static DefaultSaveTemporaryIntegrationUseCase_Factory create(
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new DefaultSaveTemporaryIntegrationUseCase_Factory(
        integrationRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly with a repository they already have.
   */
  public static DefaultSaveTemporaryIntegrationUseCase newInstance(
      IntegrationRepository integrationRepository) {
    return new DefaultSaveTemporaryIntegrationUseCase(integrationRepository);
  }
}
