/*
 * Creates GetShippingIdFromQRCodeUseCase instances by resolving a MarketplaceRepository and
 * passing it to DomainModule.provideGetShippingIdFromQRCodeUseCase. The instance get() and the
 * static provide method differ only in where the repository comes from: a provider or the caller.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.MarketplaceRepository;
import br.com.calmezo.driver.domain.usecases.GetShippingIdFromQRCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetShippingIdFromQRCodeUseCaseFactory implements Factory<GetShippingIdFromQRCodeUseCase> {
  private final DomainModule module;

  /**
   * The marketplace repository stays behind a provider, so it is looked up only when get() runs.
   */
  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public DomainModule_ProvideGetShippingIdFromQRCodeUseCaseFactory(DomainModule module,
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.module = module;
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public GetShippingIdFromQRCodeUseCase get() {
    // Each call repeats the lookup and the module call, so any caching has to come from the
    // provider or the module.
    return provideGetShippingIdFromQRCodeUseCase(module, marketplaceRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetShippingIdFromQRCodeUseCaseFactory create(DomainModule module,
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    return new DomainModule_ProvideGetShippingIdFromQRCodeUseCaseFactory(module, marketplaceRepositoryProvider);
  }

  public static GetShippingIdFromQRCodeUseCase provideGetShippingIdFromQRCodeUseCase(DomainModule instance,
      MarketplaceRepository marketplaceRepository) {
    // A null return from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetShippingIdFromQRCodeUseCase(marketplaceRepository));
  }
}
