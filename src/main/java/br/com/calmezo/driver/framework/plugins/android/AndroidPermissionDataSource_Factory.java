/*
 * Supplies AndroidPermissionDataSource instances for injection. get() reads a Context from the
 * held Provider and passes it to newInstance, which invokes the constructor. create() is the
 * static entry for building the factory.
 */
package br.com.calmezo.driver.framework.plugins.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPermissionDataSource_Factory implements Factory<AndroidPermissionDataSource> {
  private final Provider<Context> contextProvider;

  public AndroidPermissionDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPermissionDataSource get() {
    // Nothing is cached, so each call constructs a fresh object.
    return newInstance(contextProvider.get());
  }

  public static AndroidPermissionDataSource_Factory create(Provider<Context> contextProvider) {
    return new AndroidPermissionDataSource_Factory(contextProvider);
  }

  public static AndroidPermissionDataSource newInstance(Context context) {
    return new AndroidPermissionDataSource(context);
  }
}
