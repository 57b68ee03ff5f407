/*
 * Supplies DefaultDeviceRepository objects to Dagger. Its only state is the DeviceDataSource
 * provider captured at construction, which get consults on every call before delegating to
 * newInstance.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.DeviceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDeviceRepository_Factory implements Factory<DefaultDeviceRepository> {
  /**
   * Final and set once in the constructor, so the factory keeps the same provider for its whole
   * life.
   */
  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  public DefaultDeviceRepository_Factory(Provider<DeviceDataSource> deviceDataSourceProvider) {
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public DefaultDeviceRepository get() {
    return newInstance(deviceDataSourceProvider.get());
  }

  public static DefaultDeviceRepository_Factory create(
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    return new DefaultDeviceRepository_Factory(deviceDataSourceProvider);
  }

  public static DefaultDeviceRepository newInstance(DeviceDataSource deviceDataSource) {
    return new DefaultDeviceRepository(deviceDataSource);
  }
}
