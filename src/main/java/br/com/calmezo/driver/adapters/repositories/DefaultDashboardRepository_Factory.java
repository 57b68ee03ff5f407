/*
 * Supplies DefaultDashboardRepository objects to Dagger by pairing a stored provider of
 * ApiDataSource with newInstance, which calls the repository constructor.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDashboardRepository_Factory implements Factory<DefaultDashboardRepository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public DefaultDashboardRepository_Factory(Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DefaultDashboardRepository get() {
    // Nothing is cached: each call pulls a data source from the provider and constructs a new
    // repository.
    return newInstance(apiDataSourceProvider.get());
  }

  public static DefaultDashboardRepository_Factory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new DefaultDashboardRepository_Factory(apiDataSourceProvider);
  }

  public static DefaultDashboardRepository newInstance(ApiDataSource apiDataSource) {
    return new DefaultDashboardRepository(apiDataSource);
  }
}
