/*
 * Builds UpdateOrderByTagUseCase objects by resolving a TrackingRepository and passing it to
 * DomainModule.provideUpdateOrderByTagUseCase. It depends on the same repository type as the
 * tracking and location use cases, but it resolves that repository independently through its own
 * provider.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.TrackingRepository;
import br.com.calmezo.driver.domain.usecases.UpdateOrderByTagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateOrderByTagUseCaseFactory implements Factory<UpdateOrderByTagUseCase> {
  private final DomainModule module;

  /**
   * This provider is held unresolved until an instance is requested.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DomainModule_ProvideUpdateOrderByTagUseCaseFactory(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public UpdateOrderByTagUseCase get() {
    // Each call fetches the repository once and invokes the module once, and no result is kept.
    return provideUpdateOrderByTagUseCase(module, trackingRepositoryProvider.get());
  }

  public static DomainModule_ProvideUpdateOrderByTagUseCaseFactory create(DomainModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DomainModule_ProvideUpdateOrderByTagUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static UpdateOrderByTagUseCase provideUpdateOrderByTagUseCase(DomainModule instance,
      TrackingRepository trackingRepository) {
    // Throws NullPointerException if the module returns null, so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateOrderByTagUseCase(trackingRepository));
  }
}
