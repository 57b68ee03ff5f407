/*
 * Gives Dagger DefaultStartTrackingUseCase objects by resolving a TrackingRepository from the
 * stored provider on each get and passing it to the constructor through newInstance.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStartTrackingUseCase_Factory
    implements Factory<DefaultStartTrackingUseCase> {
  /**
   * The repository is looked up lazily, only when get runs, never at factory construction.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DefaultStartTrackingUseCase_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public DefaultStartTrackingUseCase get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory every time; two calls with one provider give two distinct factories.
   */
  public static DefaultStartTrackingUseCase_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DefaultStartTrackingUseCase_Factory(trackingRepositoryProvider);
  }

  public static DefaultStartTrackingUseCase newInstance(
      TrackingRepository trackingRepository) {
    return new DefaultStartTrackingUseCase(trackingRepository);
  }
}
