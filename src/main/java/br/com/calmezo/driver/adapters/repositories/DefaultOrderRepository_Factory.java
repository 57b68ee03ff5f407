/*
 * Supplies DefaultOrderRepository objects to Dagger. get resolves the stored ApiDataSource
 * provider and passes the data source to newInstance, which calls the constructor.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOrderRepository_Factory implements Factory<DefaultOrderRepository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public DefaultOrderRepository_Factory(Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DefaultOrderRepository get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static DefaultOrderRepository_Factory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new DefaultOrderRepository_Factory(apiDataSourceProvider);
  }

  public static DefaultOrderRepository newInstance(ApiDataSource apiDataSource) {
    // Called by get and also usable directly; it adds no checks, so a null data source reaches the
    // constructor unchanged.
    return new DefaultOrderRepository(apiDataSource);
  }
}
