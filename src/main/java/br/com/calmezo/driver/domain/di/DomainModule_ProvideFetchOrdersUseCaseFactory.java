/*
 * Produces FetchOrdersUseCase for Dagger. Its input is a DashboardRepository provider, which each
 * get resolves and hands to DomainModule.provideFetchOrdersUseCase through the static helper.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.DashboardRepository;
import br.com.calmezo.driver.domain.usecases.FetchOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideFetchOrdersUseCaseFactory implements Factory<FetchOrdersUseCase> {
  private final DomainModule module;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DomainModule_ProvideFetchOrdersUseCaseFactory(DomainModule module,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.module = module;
    // Stored once and never reassigned, so every later get goes through this same provider.
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public FetchOrdersUseCase get() {
    return provideFetchOrdersUseCase(module, dashboardRepositoryProvider.get());
  }

  public static DomainModule_ProvideFetchOrdersUseCaseFactory create(DomainModule module,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DomainModule_ProvideFetchOrdersUseCaseFactory(module, dashboardRepositoryProvider);
  }

  public static FetchOrdersUseCase provideFetchOrdersUseCase(DomainModule instance,
      DashboardRepository dashboardRepository) {
    // A null result from the module method is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchOrdersUseCase(dashboardRepository));
  }
}
