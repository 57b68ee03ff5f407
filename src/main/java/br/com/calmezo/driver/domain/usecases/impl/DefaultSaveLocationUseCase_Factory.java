/*
 * Supplies DefaultSaveLocationUseCase objects to Dagger; each get resolves a TrackingRepository
 * from the stored provider and hands it to the constructor through newInstance.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSaveLocationUseCase_Factory
    implements Factory<DefaultSaveLocationUseCase> {
  /**
   * Nothing is cached here, so every get call yields a new use case built around whatever
   * repository the provider returns at that moment.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DefaultSaveLocationUseCase_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public DefaultSaveLocationUseCase get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Makes a new factory on each call around the given provider.
   */
  public static DefaultSaveLocationUseCase_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DefaultSaveLocationUseCase_Factory(trackingRepositoryProvider);
  }

  public static DefaultSaveLocationUseCase newInstance(
      TrackingRepository trackingRepository) {
    return new DefaultSaveLocationUseCase(trackingRepository);
  }
}
