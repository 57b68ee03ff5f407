/*
 * Supplies DefaultMarketplaceRepository objects to Dagger by keeping a provider of ApiDataSource.
 * On each get it constructs a repository around the data source that provider returns.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMarketplaceRepository_Factory implements Factory<DefaultMarketplaceRepository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public DefaultMarketplaceRepository_Factory(Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DefaultMarketplaceRepository get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static DefaultMarketplaceRepository_Factory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    // Same effect as the public constructor; the static form lets callers build the factory
    // without naming the constructor.
    return new DefaultMarketplaceRepository_Factory(apiDataSourceProvider);
  }

  public static DefaultMarketplaceRepository newInstance(ApiDataSource apiDataSource) {
    return new DefaultMarketplaceRepository(apiDataSource);
  }
}
