/*
 * Supplies AndroidAccountDataSource instances for injection. get() takes a Context from the stored
 * Provider and hands it to newInstance, which calls the constructor. create() is the static way to
 * build this factory.
 */
package br.com.calmezo.driver.framework.plugins.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAccountDataSource_Factory implements Factory<AndroidAccountDataSource> {
  private final Provider<Context> contextProvider;

  public AndroidAccountDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidAccountDataSource get() {
    // The Context is fetched on each call, so every get() builds a new object.
    return newInstance(contextProvider.get());
  }

  public static AndroidAccountDataSource_Factory create(Provider<Context> contextProvider) {
    return new AndroidAccountDataSource_Factory(contextProvider);
  }

  public static AndroidAccountDataSource newInstance(Context context) {
    return new AndroidAccountDataSource(context);
  }
}
