/*
 * Supplies NetworkApiDataSource instances for injection, each built from a public and a private
 * API service. get() resolves both services from their Providers and hands them to newInstance,
 * the single call site of the constructor. create() builds the factory from the two Providers.
 */
package br.com.calmezo.driver.framework.plugins.network;

import br.com.calmezo.driver.framework.network.PrivateAPIService;
import br.com.calmezo.driver.framework.network.PublicAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkApiDataSource_Factory implements Factory<NetworkApiDataSource> {
  private final Provider<PublicAPIService> publicAPIServiceProvider;

  private final Provider<PrivateAPIService> privateAPIServiceProvider;

  public NetworkApiDataSource_Factory(Provider<PublicAPIService> publicAPIServiceProvider,
      Provider<PrivateAPIService> privateAPIServiceProvider) {
    this.publicAPIServiceProvider = publicAPIServiceProvider;
    this.privateAPIServiceProvider = privateAPIServiceProvider;
  }

  @Override
  public NetworkApiDataSource get() {
    // Arguments are evaluated left to right, so the public service is fetched first, and a new
    // data source is built on each call.
    return newInstance(publicAPIServiceProvider.get(), privateAPIServiceProvider.get());
  }

  public static NetworkApiDataSource_Factory create(
      Provider<PublicAPIService> publicAPIServiceProvider,
      Provider<PrivateAPIService> privateAPIServiceProvider) {
    return new NetworkApiDataSource_Factory(publicAPIServiceProvider, privateAPIServiceProvider);
  }

  public static NetworkApiDataSource newInstance(PublicAPIService publicAPIService,
      PrivateAPIService privateAPIService) {
    return new NetworkApiDataSource(publicAPIService, privateAPIService);
  }
}
