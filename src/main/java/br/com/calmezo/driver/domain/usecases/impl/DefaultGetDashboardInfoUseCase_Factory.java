/*
 * Builds DefaultGetDashboardInfoUseCase objects for Dagger from a Provider of DashboardRepository.
 * get() resolves the repository and passes it to newInstance, which calls the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetDashboardInfoUseCase_Factory implements Factory<DefaultGetDashboardInfoUseCase> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DefaultGetDashboardInfoUseCase_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DefaultGetDashboardInfoUseCase get() {
    // Every call queries the provider and yields a new use case. Whether instances share one
    // DashboardRepository depends entirely on that provider.
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static DefaultGetDashboardInfoUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DefaultGetDashboardInfoUseCase_Factory(dashboardRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already resolved.
   */
  public static DefaultGetDashboardInfoUseCase newInstance(
      DashboardRepository dashboardRepository) {
    return new DefaultGetDashboardInfoUseCase(dashboardRepository);
  }
}
