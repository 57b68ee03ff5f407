/*
 * Builds DefaultFetchOrderByTagUseCase objects for Dagger from a Provider of OrderRepository.
 * get() resolves the repository and passes it to newInstance, which runs the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFetchOrderByTagUseCase_Factory implements Factory<DefaultFetchOrderByTagUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public DefaultFetchOrderByTagUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public DefaultFetchOrderByTagUseCase get() {
    // The provider is queried and a new use case is built on every call. Any reuse of the
    // OrderRepository is up to the provider.
    return newInstance(orderRepositoryProvider.get());
  }

  public static DefaultFetchOrderByTagUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new DefaultFetchOrderByTagUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, bypassing the provider.
   */
  public static DefaultFetchOrderByTagUseCase newInstance(OrderRepository orderRepository) {
    return new DefaultFetchOrderByTagUseCase(orderRepository);
  }
}
