/*
 * Dagger factory that produces a PublicAPIService by passing a base URL, a Retrofit converter
 * factory and an OkHttpClient to NetworkModule.INSTANCE. It mirrors the private-service factory
 * but draws its client from a separately named provider. get resolves all three providers on each
 * call, and the static providePublicAPIService throws instead of returning null.
 */
package br.com.calmezo.driver.framework.network.di;

import br.com.calmezo.driver.framework.network.PublicAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvidePublicAPIServiceFactory implements Factory<PublicAPIService> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * This provider is independent of any other factory's client provider, so the two services can
   * be given different clients.
   */
  private final Provider<OkHttpClient> basicOkHttpClientProvider;

  public NetworkModule_ProvidePublicAPIServiceFactory(Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> basicOkHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.basicOkHttpClientProvider = basicOkHttpClientProvider;
  }

  @Override
  public PublicAPIService get() {
    return providePublicAPIService(baseUrlProvider.get(), converterFactoryProvider.get(), basicOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePublicAPIServiceFactory create(
      Provider<String> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> basicOkHttpClientProvider) {
    return new NetworkModule_ProvidePublicAPIServiceFactory(baseUrlProvider, converterFactoryProvider, basicOkHttpClientProvider);
  }

  public static PublicAPIService providePublicAPIService(String baseUrl,
      Converter.Factory converterFactory, OkHttpClient basicOkHttpClient) {
    // A null return from the module triggers a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicAPIService(baseUrl, converterFactory, basicOkHttpClient));
  }
}
