/*
 * Dagger factory that builds an ErrorInterceptor from a Context. get resolves the context eagerly
 * on each call, and newInstance lets callers pass a context they already hold.
 */
package br.com.calmezo.driver.framework.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<Context> appContextProvider;

  public ErrorInterceptor_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // A new interceptor is made on every get; sharing one depends on how this factory is scoped.
    return newInstance(appContextProvider.get());
  }

  public static ErrorInterceptor_Factory create(Provider<Context> appContextProvider) {
    return new ErrorInterceptor_Factory(appContextProvider);
  }

  public static ErrorInterceptor newInstance(Context appContext) {
    return new ErrorInterceptor(appContext);
  }
}
