/*
 * Builds DefaultGetShippingIdFromQRCodeUseCase objects for Dagger from a Provider of
 * MarketplaceRepository. get() resolves the repository and passes it to newInstance, which calls
 * the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.MarketplaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetShippingIdFromQRCodeUseCase_Factory implements Factory<DefaultGetShippingIdFromQRCodeUseCase> {
  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public DefaultGetShippingIdFromQRCodeUseCase_Factory(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public DefaultGetShippingIdFromQRCodeUseCase get() {
    // Every call asks the provider for a repository and constructs a new use case. This factory
    // keeps no instance of its own, so any reuse of the repository is decided by the provider.
    return newInstance(marketplaceRepositoryProvider.get());
  }

  public static DefaultGetShippingIdFromQRCodeUseCase_Factory create(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    return new DefaultGetShippingIdFromQRCodeUseCase_Factory(marketplaceRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already resolved, with no provider
   * involved.
   */
  public static DefaultGetShippingIdFromQRCodeUseCase newInstance(
      MarketplaceRepository marketplaceRepository) {
    return new DefaultGetShippingIdFromQRCodeUseCase(marketplaceRepository);
  }
}
