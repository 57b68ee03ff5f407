/*
 * Dagger factory that yields an OkHttpClient built from three interceptors by delegating to
 * NetworkModule.INSTANCE. The instance path is create, then get. get resolves the authorization,
 * refresh-token and error interceptor providers and passes them in that order to the static
 * provideAuthInterceptorOkHttpClient. That method calls the module and rejects a null result. The
 * class holds only the three providers and keeps no other state.
 */
package br.com.calmezo.driver.framework.network.di;

import br.com.calmezo.driver.framework.network.interceptor.AuthorizationInterceptor;
import br.com.calmezo.driver.framework.network.interceptor.ErrorInterceptor;
import br.com.calmezo.driver.framework.network.interceptor.RefreshTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthorizationInterceptor> authInterceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenAuthenticatorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public NetworkModule_ProvideAuthInterceptorOkHttpClientFactory(
      Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenAuthenticatorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved again on every get, so whether interceptors or clients are
    // shared between calls depends on how those providers are scoped.
    return provideAuthInterceptorOkHttpClient(authInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorOkHttpClientFactory create(
      Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenAuthenticatorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideAuthInterceptorOkHttpClientFactory(authInterceptorProvider, refreshTokenAuthenticatorProvider, errorInterceptorProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the three interceptors; the
   * argument order must match the module method's parameters.
   */
  public static OkHttpClient provideAuthInterceptorOkHttpClient(AuthorizationInterceptor authInterceptor,
      RefreshTokenInterceptor refreshTokenAuthenticator, ErrorInterceptor errorInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // successful call always yields a non-null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptorOkHttpClient(authInterceptor, refreshTokenAuthenticator, errorInterceptor));
  }
}
