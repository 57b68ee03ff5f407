/*
 * Supplies DefaultIntegrationRepository objects to Dagger. A provider of ApiDataSource is stored
 * once, and get resolves it and routes the result through newInstance to the constructor.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultIntegrationRepository_Factory implements Factory<DefaultIntegrationRepository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public DefaultIntegrationRepository_Factory(Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DefaultIntegrationRepository get() {
    // Each call yields a new repository; whether the data source is shared depends on what the
    // provider returns.
    return newInstance(apiDataSourceProvider.get());
  }

  public static DefaultIntegrationRepository_Factory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new DefaultIntegrationRepository_Factory(apiDataSourceProvider);
  }

  public static DefaultIntegrationRepository newInstance(ApiDataSource apiDataSource) {
    return new DefaultIntegrationRepository(apiDataSource);
  }
}
