/*
 * Dagger factory that builds a RefreshTokenInterceptor from two use cases, GetLocalAccountUseCase
 * and RefreshTokenUseCase. Each use case is handed over as a Lazy, so neither is resolved when the
 * interceptor is constructed. get wraps both providers and passes them to newInstance. newInstance
 * also accepts Lazy values supplied by callers.
 */
package br.com.calmezo.driver.framework.network.interceptor;

import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase;
import br.com.calmezo.driver.domain.usecases.RefreshTokenUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public RefreshTokenInterceptor_Factory(
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.getLocalAccountUseCaseProvider = getLocalAccountUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Each DoubleCheck.lazy resolves its provider on first access and then keeps that one
    // instance. Both wrappers are new on every get, so two interceptors never share a cached use
    // case through them.
    return newInstance(DoubleCheck.lazy(getLocalAccountUseCaseProvider), DoubleCheck.lazy(refreshTokenUseCaseProvider));
  }

  public static RefreshTokenInterceptor_Factory create(
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new RefreshTokenInterceptor_Factory(getLocalAccountUseCaseProvider, refreshTokenUseCaseProvider);
  }

  /**
   * The order matters: the local-account Lazy comes first and the refresh-token Lazy second,
   * matching the constructor's parameters.
   */
  public static RefreshTokenInterceptor newInstance(Lazy<GetLocalAccountUseCase> getLocalAccountUseCase,
      Lazy<RefreshTokenUseCase> refreshTokenUseCase) {
    return new RefreshTokenInterceptor(getLocalAccountUseCase, refreshTokenUseCase);
  }
}
