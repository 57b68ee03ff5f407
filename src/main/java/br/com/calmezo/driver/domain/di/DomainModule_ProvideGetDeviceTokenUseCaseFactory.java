/*
 * Supplies GetDeviceTokenUseCase instances by taking a DeviceRepository from its provider and
 * passing it to DomainModule.provideGetDeviceTokenUseCase. Both get() and the static provide
 * method go through the same null check.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.DeviceRepository;
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetDeviceTokenUseCaseFactory implements Factory<GetDeviceTokenUseCase> {
  private final DomainModule module;

  /**
   * This provider is not resolved when the factory is built; it is asked for a repository only
   * when get() runs.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DomainModule_ProvideGetDeviceTokenUseCaseFactory(DomainModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetDeviceTokenUseCase get() {
    // Every call fetches the repository again and calls the module again, so whether an instance
    // is reused depends on the provider and the module.
    return provideGetDeviceTokenUseCase(module, deviceRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetDeviceTokenUseCaseFactory create(DomainModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DomainModule_ProvideGetDeviceTokenUseCaseFactory(module, deviceRepositoryProvider);
  }

  public static GetDeviceTokenUseCase provideGetDeviceTokenUseCase(DomainModule instance,
      DeviceRepository deviceRepository) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDeviceTokenUseCase(deviceRepository));
  }
}
