/*
 * Dagger factory that builds an AuthorizationInterceptor, giving it a Lazy over the
 * GetLocalAccountUseCase provider instead of a resolved instance.
 */
package br.com.calmezo.driver.framework.network.interceptor;

import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

  public AuthorizationInterceptor_Factory(
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider) {
    this.getLocalAccountUseCaseProvider = getLocalAccountUseCaseProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // DoubleCheck.lazy defers resolving the use case until the interceptor first calls get on it,
    // then caches that instance. A new Lazy is made on each factory get, so the caching applies
    // per interceptor.
    return newInstance(DoubleCheck.lazy(getLocalAccountUseCaseProvider));
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider) {
    return new AuthorizationInterceptor_Factory(getLocalAccountUseCaseProvider);
  }

  /**
   * Takes the Lazy as is; callers passing their own Lazy control when the use case is resolved.
   */
  public static AuthorizationInterceptor newInstance(
      Lazy<GetLocalAccountUseCase> getLocalAccountUseCase) {
    return new AuthorizationInterceptor(getLocalAccountUseCase);
  }
}
