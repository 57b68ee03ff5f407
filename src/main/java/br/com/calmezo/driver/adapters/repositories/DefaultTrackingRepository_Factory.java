/*
 * Supplies DefaultTrackingRepository objects to Dagger. Unlike the other repository factories
 * here, it holds two providers, one for LocationDataSource and one for ApiDataSource. Each get
 * resolves both and passes them to newInstance in constructor order.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;
import br.com.calmezo.driver.adapters.repositories.sources.LocationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTrackingRepository_Factory implements Factory<DefaultTrackingRepository> {
  private final Provider<LocationDataSource> locationDataSourceProvider;

  private final Provider<ApiDataSource> apiDataSourceProvider;

  public DefaultTrackingRepository_Factory(
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<ApiDataSource> apiDataSourceProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public DefaultTrackingRepository get() {
    // The location data source is requested before the API one, matching the parameter order that
    // newInstance and the constructor take.
    return newInstance(locationDataSourceProvider.get(), apiDataSourceProvider.get());
  }

  public static DefaultTrackingRepository_Factory create(
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new DefaultTrackingRepository_Factory(locationDataSourceProvider, apiDataSourceProvider);
  }

  /**
   * Both arguments go straight to the constructor with no null check.
   */
  public static DefaultTrackingRepository newInstance(LocationDataSource locationDataSource,
      ApiDataSource apiDataSource) {
    return new DefaultTrackingRepository(locationDataSource, apiDataSource);
  }
}
