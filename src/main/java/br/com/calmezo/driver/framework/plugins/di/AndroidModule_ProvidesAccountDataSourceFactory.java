/*
 * Exposes the AccountDataSource binding declared by AndroidModule's providesAccountDataSource
 * method. get() resolves a Context, then the static helper calls that module method and rejects a
 * null result. The AndroidModule instance is held for the factory's life, while the Context is
 * looked up on each request.
 */
package br.com.calmezo.driver.framework.plugins.di;

import android.content.Context;

import br.com.calmezo.driver.adapters.repositories.sources.AccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesAccountDataSourceFactory implements Factory<AccountDataSource> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesAccountDataSourceFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDataSource get() {
    return providesAccountDataSource(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesAccountDataSourceFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesAccountDataSourceFactory(module, contextProvider);
  }

  public static AccountDataSource providesAccountDataSource(AndroidModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountDataSource(context));
  }
}
