/*
 * Supplies SaveTemporaryIntegrationUseCase instances by resolving an IntegrationRepository and
 * passing it to DomainModule.provideSaveTemporaryIntegrationUseCase. The same repository type also
 * feeds the integration-fetching use case, but this class resolves its own copy through its own
 * provider.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.IntegrationRepository;
import br.com.calmezo.driver.domain.usecases.SaveTemporaryIntegrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSaveTemporaryIntegrationUseCaseFactory implements Factory<SaveTemporaryIntegrationUseCase> {
  private final DomainModule module;

  /**
   * This provider is queried lazily, once per get() call.
   */
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public DomainModule_ProvideSaveTemporaryIntegrationUseCaseFactory(DomainModule module,
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.module = module;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  @Override
  public SaveTemporaryIntegrationUseCase get() {
    // The repository is resolved first, then passed to the module, with nothing stored between
    // calls.
    return provideSaveTemporaryIntegrationUseCase(module, integrationRepositoryProvider.get());
  }

  public static DomainModule_ProvideSaveTemporaryIntegrationUseCaseFactory create(
      DomainModule module, Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new DomainModule_ProvideSaveTemporaryIntegrationUseCaseFactory(module, integrationRepositoryProvider);
  }

  public static SaveTemporaryIntegrationUseCase provideSaveTemporaryIntegrationUseCase(
      DomainModule instance, IntegrationRepository integrationRepository) {
    // Use this to build the use case directly from an existing repository. A null module result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveTemporaryIntegrationUseCase(integrationRepository));
  }
}
