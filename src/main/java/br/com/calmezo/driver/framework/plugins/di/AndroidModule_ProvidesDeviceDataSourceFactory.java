/*
 * Exposes the DeviceDataSource binding from AndroidModule's providesDeviceDataSource. That method
 * takes no parameters, so this factory holds only the module and no Providers, and get() simply
 * delegates to the static helper.
 */
package br.com.calmezo.driver.framework.plugins.di;

import br.com.calmezo.driver.adapters.repositories.sources.DeviceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesDeviceDataSourceFactory implements Factory<DeviceDataSource> {
  private final AndroidModule module;

  public AndroidModule_ProvidesDeviceDataSourceFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataSource get() {
    return providesDeviceDataSource(module);
  }

  public static AndroidModule_ProvidesDeviceDataSourceFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesDeviceDataSourceFactory(module);
  }

  public static DeviceDataSource providesDeviceDataSource(AndroidModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceDataSource());
  }
}
