/*
 * Builds RefreshTokenUseCase objects from two dependencies, an AuthenticationRepository and an
 * AccountRepository, each resolved from its own provider and passed to
 * DomainModule.provideRefreshTokenUseCase. It is the only use case here that needs two
 * repositories. The argument order (authentication, then account) is the same in the constructor,
 * create and the module call.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;
import br.com.calmezo.driver.domain.usecases.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRefreshTokenUseCaseFactory implements Factory<RefreshTokenUseCase> {
  private final DomainModule module;

  /**
   * This provider is resolved first on each get(), so an error from it stops the call before the
   * account provider is touched.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * This provider is resolved second, after the authentication provider has succeeded.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DomainModule_ProvideRefreshTokenUseCaseFactory(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // Java evaluates the arguments left to right, so the two providers are queried in declaration
    // order. Swapping the arguments would not compile, because their types differ.
    return provideRefreshTokenUseCase(module, authenticationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DomainModule_ProvideRefreshTokenUseCaseFactory create(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DomainModule_ProvideRefreshTokenUseCaseFactory(module, authenticationRepositoryProvider, accountRepositoryProvider);
  }

  public static RefreshTokenUseCase provideRefreshTokenUseCase(DomainModule instance,
      AuthenticationRepository authenticationRepository, AccountRepository accountRepository) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenUseCase(authenticationRepository, accountRepository));
  }
}
