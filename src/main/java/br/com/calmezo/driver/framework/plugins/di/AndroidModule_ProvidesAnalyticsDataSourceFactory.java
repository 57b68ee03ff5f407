/*
 * Exposes the Analytics binding from AndroidModule's providesAnalyticsDataSource method, which
 * needs a Context. get() fetches a Context from the Provider and hands it, together with the
 * stored module, to the static helper. The module object is fixed at construction, while the
 * Context is resolved on each request.
 */
package br.com.calmezo.driver.framework.plugins.di;

import android.content.Context;

import br.com.calmezo.driver.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesAnalyticsDataSourceFactory implements Factory<Analytics> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesAnalyticsDataSourceFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalyticsDataSource(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesAnalyticsDataSourceFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesAnalyticsDataSourceFactory(module, contextProvider);
  }

  public static Analytics providesAnalyticsDataSource(AndroidModule instance, Context context) {
    // A null from the module method ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsDataSource(context));
  }
}
