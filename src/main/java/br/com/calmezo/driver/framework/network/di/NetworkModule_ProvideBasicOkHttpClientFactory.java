/*
 * Dagger factory for an OkHttpClient that needs no inputs. It delegates to
 * NetworkModule.INSTANCE.provideBasicOkHttpClient and throws if that returns null.
 */
package br.com.calmezo.driver.framework.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBasicOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideBasicOkHttpClient();
  }

  public static NetworkModule_ProvideBasicOkHttpClientFactory create() {
    // Returns a shared instance instead of allocating one, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideBasicOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBasicOkHttpClient());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when this class is first loaded, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideBasicOkHttpClientFactory INSTANCE = new NetworkModule_ProvideBasicOkHttpClientFactory();
  }
}
