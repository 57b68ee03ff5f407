/*
 * Supplies DefaultAuthenticationRepository objects to Dagger. create or the constructor keeps a
 * provider of ApiDataSource, and get resolves it and passes the result to newInstance.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAuthenticationRepository_Factory implements Factory<DefaultAuthenticationRepository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public DefaultAuthenticationRepository_Factory(Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DefaultAuthenticationRepository get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static DefaultAuthenticationRepository_Factory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new DefaultAuthenticationRepository_Factory(apiDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds an ApiDataSource can build the repository without a
   * provider; get also goes through here.
   */
  public static DefaultAuthenticationRepository newInstance(ApiDataSource apiDataSource) {
    return new DefaultAuthenticationRepository(apiDataSource);
  }
}
