/*
 * Builds DefaultFetchLocationUseCase objects for Dagger from a Provider of TrackingRepository.
 * get() resolves the repository and passes it to newInstance, which calls the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFetchLocationUseCase_Factory implements Factory<DefaultFetchLocationUseCase> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DefaultFetchLocationUseCase_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public DefaultFetchLocationUseCase get() {
    // Every call queries the provider again and yields a new use case. Any sharing of the
    // TrackingRepository is decided by the provider.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static DefaultFetchLocationUseCase_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DefaultFetchLocationUseCase_Factory(trackingRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already resolved.
   */
  public static DefaultFetchLocationUseCase newInstance(TrackingRepository trackingRepository) {
    return new DefaultFetchLocationUseCase(trackingRepository);
  }
}
