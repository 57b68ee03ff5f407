/*
 * Builds DefaultGetDeviceTokenUseCase objects for Dagger from a Provider of DeviceRepository.
 * get() resolves the repository and passes it to newInstance, which runs the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetDeviceTokenUseCase_Factory implements Factory<DefaultGetDeviceTokenUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DefaultGetDeviceTokenUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DefaultGetDeviceTokenUseCase get() {
    // The provider is queried again and a new use case is returned on each call. Nothing is cached
    // here.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static DefaultGetDeviceTokenUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DefaultGetDeviceTokenUseCase_Factory(deviceRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved, without going through the
   * provider.
   */
  public static DefaultGetDeviceTokenUseCase newInstance(DeviceRepository deviceRepository) {
    return new DefaultGetDeviceTokenUseCase(deviceRepository);
  }
}
