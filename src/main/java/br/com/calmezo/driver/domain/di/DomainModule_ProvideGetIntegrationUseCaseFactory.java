/*
 * Produces a FetchIntegrationsUseCase by resolving an IntegrationRepository and passing it to
 * DomainModule.provideGetIntegrationUseCase. The product type is FetchIntegrationsUseCase, even
 * though the method names say GetIntegration.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.IntegrationRepository;
import br.com.calmezo.driver.domain.usecases.FetchIntegrationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetIntegrationUseCaseFactory implements Factory<FetchIntegrationsUseCase> {
  private final DomainModule module;

  /**
   * This provider supplies the single dependency the module method needs, and it is read only
   * inside get().
   */
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public DomainModule_ProvideGetIntegrationUseCaseFactory(DomainModule module,
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.module = module;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  @Override
  public FetchIntegrationsUseCase get() {
    // Each invocation resolves the repository and calls the module anew, and it returns whatever
    // the module hands back.
    return provideGetIntegrationUseCase(module, integrationRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetIntegrationUseCaseFactory create(DomainModule module,
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new DomainModule_ProvideGetIntegrationUseCaseFactory(module, integrationRepositoryProvider);
  }

  public static FetchIntegrationsUseCase provideGetIntegrationUseCase(DomainModule instance,
      IntegrationRepository integrationRepository) {
    // Callers that already hold a repository can call this directly and skip the provider. A null
    // module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIntegrationUseCase(integrationRepository));
  }
}
