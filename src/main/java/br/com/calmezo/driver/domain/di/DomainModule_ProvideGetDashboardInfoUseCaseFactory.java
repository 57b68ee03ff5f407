/*
 * Produces GetDashboardInfoUseCase for Dagger. The stored DashboardRepository provider is resolved
 * on every get and passed, with the stored DomainModule, to provideGetDashboardInfoUseCase, whose
 * result must not be null.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.DashboardRepository;
import br.com.calmezo.driver.domain.usecases.GetDashboardInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetDashboardInfoUseCaseFactory implements Factory<GetDashboardInfoUseCase> {
  private final DomainModule module;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DomainModule_ProvideGetDashboardInfoUseCaseFactory(DomainModule module,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.module = module;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public GetDashboardInfoUseCase get() {
    // Each call asks the provider again, so repeated calls to get may see the same repository or a
    // different one, depending on that provider.
    return provideGetDashboardInfoUseCase(module, dashboardRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetDashboardInfoUseCaseFactory create(DomainModule module,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DomainModule_ProvideGetDashboardInfoUseCaseFactory(module, dashboardRepositoryProvider);
  }

  public static GetDashboardInfoUseCase provideGetDashboardInfoUseCase(DomainModule instance,
      DashboardRepository dashboardRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDashboardInfoUseCase(dashboardRepository));
  }
}
