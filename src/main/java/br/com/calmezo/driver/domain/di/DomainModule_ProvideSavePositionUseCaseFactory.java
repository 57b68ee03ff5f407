/*
 * Produces SaveLocationUseCase objects by resolving a TrackingRepository and passing it to
 * DomainModule.provideSavePositionUseCase. The methods here use the name SavePosition, but the
 * type they return is SaveLocationUseCase.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSavePositionUseCaseFactory implements Factory<SaveLocationUseCase> {
  private final DomainModule module;

  /**
   * This is a provider rather than a repository, so the lookup waits until a use case is
   * requested.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DomainModule_ProvideSavePositionUseCaseFactory(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SaveLocationUseCase get() {
    // The tracking repository is fetched per call and forwarded to the static method.
    return provideSavePositionUseCase(module, trackingRepositoryProvider.get());
  }

  public static DomainModule_ProvideSavePositionUseCaseFactory create(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DomainModule_ProvideSavePositionUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static SaveLocationUseCase provideSavePositionUseCase(DomainModule instance,
      TrackingRepository trackingRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavePositionUseCase(trackingRepository));
  }
}
