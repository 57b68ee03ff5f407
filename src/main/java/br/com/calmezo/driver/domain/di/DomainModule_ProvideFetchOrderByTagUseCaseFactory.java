/*
 * Produces FetchOrderByTagUseCase for Dagger by calling DomainModule.provideFetchOrderByTagUseCase
 * with an OrderRepository resolved from the stored provider on every get.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.OrderRepository;
import br.com.calmezo.driver.domain.usecases.FetchOrderByTagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideFetchOrderByTagUseCaseFactory implements Factory<FetchOrderByTagUseCase> {
  private final DomainModule module;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public DomainModule_ProvideFetchOrderByTagUseCaseFactory(DomainModule module,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public FetchOrderByTagUseCase get() {
    // Resolving here rather than in the constructor defers the repository lookup until a use case
    // is requested.
    return provideFetchOrderByTagUseCase(module, orderRepositoryProvider.get());
  }

  public static DomainModule_ProvideFetchOrderByTagUseCaseFactory create(DomainModule module,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new DomainModule_ProvideFetchOrderByTagUseCaseFactory(module, orderRepositoryProvider);
  }

  public static FetchOrderByTagUseCase provideFetchOrderByTagUseCase(DomainModule instance,
      OrderRepository orderRepository) {
    // Also callable with an explicit module and repository; either way, a null from the module
    // method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchOrderByTagUseCase(orderRepository));
  }
}
