/*
 * Supplies AndroidFusedLocationDataSource instances for injection. get() pulls a Context from the
 * stored Provider and forwards it to newInstance, the single place the constructor is called.
 * create() wraps a Provider in a new factory.
 */
package br.com.calmezo.driver.framework.plugins.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidFusedLocationDataSource_Factory implements Factory<AndroidFusedLocationDataSource> {
  private final Provider<Context> contextProvider;

  public AndroidFusedLocationDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFusedLocationDataSource get() {
    // Nothing is cached, so a new data source is built on each call.
    return newInstance(contextProvider.get());
  }

  public static AndroidFusedLocationDataSource_Factory create(Provider<Context> contextProvider) {
    return new AndroidFusedLocationDataSource_Factory(contextProvider);
  }

  public static AndroidFusedLocationDataSource newInstance(Context context) {
    return new AndroidFusedLocationDataSource(context);
  }
}
