/*
 * Hands out StartTrackingUseCase instances by resolving a TrackingRepository and calling
 * DomainModule.provideStartTrackingUseCase with it. Storing references is the only work done at
 * construction, and resolution happens in get().
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;
import br.com.calmezo.driver.domain.usecases.StartTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideStartTrackingUseCaseFactory implements Factory<StartTrackingUseCase> {
  private final DomainModule module;

  /**
   * The tracking repository is resolved from this provider on each request.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DomainModule_ProvideStartTrackingUseCaseFactory(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public StartTrackingUseCase get() {
    // The provider is queried and the module is invoked on every call, and the result is returned
    // as the module gives it.
    return provideStartTrackingUseCase(module, trackingRepositoryProvider.get());
  }

  public static DomainModule_ProvideStartTrackingUseCaseFactory create(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DomainModule_ProvideStartTrackingUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static StartTrackingUseCase provideStartTrackingUseCase(DomainModule instance,
      TrackingRepository trackingRepository) {
    // Throws NullPointerException on a null return from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideStartTrackingUseCase(trackingRepository));
  }
}
