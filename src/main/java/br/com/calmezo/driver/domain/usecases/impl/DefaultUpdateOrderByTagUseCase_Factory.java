/*
 * Builds DefaultUpdateOrderByTagUseCase objects for Dagger; get obtains a TrackingRepository from
 * the held provider and passes it to newInstance, which calls the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUpdateOrderByTagUseCase_Factory
    implements Factory<DefaultUpdateOrderByTagUseCase> {
  /**
   * Resolved once per get call; no use case or repository is kept between calls here.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DefaultUpdateOrderByTagUseCase_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public DefaultUpdateOrderByTagUseCase get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static DefaultUpdateOrderByTagUseCase_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DefaultUpdateOrderByTagUseCase_Factory(trackingRepositoryProvider);
  }

  /**
   * Static route that bypasses the provider, so callers must pass a repository themselves.
   */
  public static DefaultUpdateOrderByTagUseCase newInstance(
      TrackingRepository trackingRepository) {
    return new DefaultUpdateOrderByTagUseCase(trackingRepository);
  }
}
