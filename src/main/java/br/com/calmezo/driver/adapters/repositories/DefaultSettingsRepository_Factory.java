/*
 * Supplies DefaultSettingsRepository objects to Dagger. The ApiDataSource provider given at
 * construction is resolved on every get, and newInstance wraps the result in a new repository.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSettingsRepository_Factory implements Factory<DefaultSettingsRepository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public DefaultSettingsRepository_Factory(Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DefaultSettingsRepository get() {
    // Resolving here means the data source is not requested until a repository is actually needed.
    return newInstance(apiDataSourceProvider.get());
  }

  public static DefaultSettingsRepository_Factory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new DefaultSettingsRepository_Factory(apiDataSourceProvider);
  }

  public static DefaultSettingsRepository newInstance(ApiDataSource apiDataSource) {
    return new DefaultSettingsRepository(apiDataSource);
  }
}
