/*
 * Exposes the ApiDataSource binding declared by AndroidModule's providesNetworkDataSource, which
 * takes a public and a private API service. On get(), both services are fetched from their
 * Providers and passed with the held module to the static helper. That helper calls the module
 * method and rejects a null result. The module is fixed when the factory is built, while the
 * services are resolved on each request.
 */
package br.com.calmezo.driver.framework.plugins.di;

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource;
import br.com.calmezo.driver.framework.network.PrivateAPIService;
import br.com.calmezo.driver.framework.network.PublicAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesNetworkDataSourceFactory implements Factory<ApiDataSource> {
  private final AndroidModule module;

  private final Provider<PublicAPIService> publicAPIServiceProvider;

  private final Provider<PrivateAPIService> privateAPIServiceProvider;

  public AndroidModule_ProvidesNetworkDataSourceFactory(AndroidModule module,
      Provider<PublicAPIService> publicAPIServiceProvider,
      Provider<PrivateAPIService> privateAPIServiceProvider) {
    this.module = module;
    this.publicAPIServiceProvider = publicAPIServiceProvider;
    this.privateAPIServiceProvider = privateAPIServiceProvider;
  }

  @Override
  public ApiDataSource get() {
    // Java evaluates arguments left to right, so the public service Provider is queried before the
    // private one, matching the module method's parameter order.
    return providesNetworkDataSource(module, publicAPIServiceProvider.get(), privateAPIServiceProvider.get());
  }

  public static AndroidModule_ProvidesNetworkDataSourceFactory create(AndroidModule module,
      Provider<PublicAPIService> publicAPIServiceProvider,
      Provider<PrivateAPIService> privateAPIServiceProvider) {
    return new AndroidModule_ProvidesNetworkDataSourceFactory(module, publicAPIServiceProvider, privateAPIServiceProvider);
  }

  public static ApiDataSource providesNetworkDataSource(AndroidModule instance,
      PublicAPIService publicAPIService, PrivateAPIService privateAPIService) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkDataSource(publicAPIService, privateAPIService));
  }
}
