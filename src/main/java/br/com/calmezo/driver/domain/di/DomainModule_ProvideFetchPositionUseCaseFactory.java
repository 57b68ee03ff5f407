/*
 * Produces FetchLocationUseCase for Dagger, though its methods use the position naming. Each get
 * resolves a TrackingRepository and passes it to DomainModule.provideFetchPositionUseCase, whose
 * result is checked for null.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideFetchPositionUseCaseFactory implements Factory<FetchLocationUseCase> {
  private final DomainModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DomainModule_ProvideFetchPositionUseCaseFactory(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public FetchLocationUseCase get() {
    // A new repository lookup happens on each call; the module instance is the one captured at
    // construction.
    return provideFetchPositionUseCase(module, trackingRepositoryProvider.get());
  }

  public static DomainModule_ProvideFetchPositionUseCaseFactory create(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DomainModule_ProvideFetchPositionUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static FetchLocationUseCase provideFetchPositionUseCase(DomainModule instance,
      TrackingRepository trackingRepository) {
    // Throws a NullPointerException if provideFetchPositionUseCase returns null, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchPositionUseCase(trackingRepository));
  }
}
