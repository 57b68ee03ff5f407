/*
 * Builds DefaultFetchOrdersUseCase objects for Dagger from a Provider of DashboardRepository.
 * get() resolves the repository and passes it to newInstance, which calls the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFetchOrdersUseCase_Factory implements Factory<DefaultFetchOrdersUseCase> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DefaultFetchOrdersUseCase_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DefaultFetchOrdersUseCase get() {
    // Each call asks the provider again and returns a new use case. Any sharing of the
    // DashboardRepository depends on the provider.
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static DefaultFetchOrdersUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DefaultFetchOrdersUseCase_Factory(dashboardRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already resolved.
   */
  public static DefaultFetchOrdersUseCase newInstance(DashboardRepository dashboardRepository) {
    return new DefaultFetchOrdersUseCase(dashboardRepository);
  }
}
