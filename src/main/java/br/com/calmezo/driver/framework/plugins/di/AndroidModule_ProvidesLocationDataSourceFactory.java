/*
 * Exposes the LocationDataSource binding declared by AndroidModule's providesLocationDataSource.
 * On each get(), a Context is fetched from the Provider and passed with the held module to the
 * static helper, which calls the module method. The static helper can also be called directly with
 * a module and a Context, bypassing the Provider.
 */
package br.com.calmezo.driver.framework.plugins.di;

import android.content.Context;

import br.com.calmezo.driver.adapters.repositories.sources.LocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesLocationDataSourceFactory implements Factory<LocationDataSource> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesLocationDataSourceFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataSource get() {
    return providesLocationDataSource(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesLocationDataSourceFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesLocationDataSourceFactory(module, contextProvider);
  }

  public static LocationDataSource providesLocationDataSource(AndroidModule instance,
      Context context) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDataSource(context));
  }
}
