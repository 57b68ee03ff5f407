/*
 * Produces LoginUseCase for Dagger by calling provideAuthenticateUseCase on a DomainModule
 * instance with an AuthenticationRepository and an AccountRepository. The module and both
 * providers are fixed at construction. get resolves the two repositories and routes them through
 * the static helper, which rejects a null result.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;
import br.com.calmezo.driver.domain.usecases.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAuthenticateUseCaseFactory implements Factory<LoginUseCase> {
  /**
   * The module whose provider method actually creates the use case; the factory only supplies its
   * arguments.
   */
  private final DomainModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public DomainModule_ProvideAuthenticateUseCaseFactory(
      DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // The authentication repository is resolved first, then the account repository, in the order
    // the module method takes them.
    return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DomainModule_ProvideAuthenticateUseCaseFactory create(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DomainModule_ProvideAuthenticateUseCaseFactory(module, authenticationRepositoryProvider, accountRepositoryProvider);
  }

  public static LoginUseCase provideAuthenticateUseCase(DomainModule instance,
      AuthenticationRepository authenticationRepository, AccountRepository accountRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateUseCase(authenticationRepository, accountRepository));
  }
}
