/*
 * Dagger factory that produces a PrivateAPIService from a base URL, a Retrofit converter factory
 * and an OkHttpClient, delegating to NetworkModule.INSTANCE. get resolves the three providers on
 * each call and passes them to the static providePrivateAPIService. Callers that already hold the
 * three values can call that method directly. A null from the module causes an exception instead
 * of being returned.
 */
package br.com.calmezo.driver.framework.network.di;

import br.com.calmezo.driver.framework.network.PrivateAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvidePrivateAPIServiceFactory implements Factory<PrivateAPIService> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * The module receives whatever client this provider yields; which client that is depends on the
   * component's bindings.
   */
  private final Provider<OkHttpClient> authenticatedOkHttpClientProvider;

  public NetworkModule_ProvidePrivateAPIServiceFactory(Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> authenticatedOkHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.authenticatedOkHttpClientProvider = authenticatedOkHttpClientProvider;
  }

  @Override
  public PrivateAPIService get() {
    // Providers are resolved on every get, so a fresh service is built per call unless this
    // factory is wrapped in a scoping provider.
    return providePrivateAPIService(baseUrlProvider.get(), converterFactoryProvider.get(), authenticatedOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePrivateAPIServiceFactory create(
      Provider<String> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> authenticatedOkHttpClientProvider) {
    return new NetworkModule_ProvidePrivateAPIServiceFactory(baseUrlProvider, converterFactoryProvider, authenticatedOkHttpClientProvider);
  }

  public static PrivateAPIService providePrivateAPIService(String baseUrl,
      Converter.Factory converterFactory, OkHttpClient authenticatedOkHttpClient) {
    // The arguments are forwarded unchanged in the order base URL, converter factory, client;
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePrivateAPIService(baseUrl, converterFactory, authenticatedOkHttpClient));
  }
}
