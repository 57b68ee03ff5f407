/*
 * Hands out LogoutUseCase objects by resolving an AccountRepository and passing it to
 * DomainModule.provideLogoutUseCase. The get() method resolves the provider, then delegates to the
 * static null-checked method.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.usecases.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final DomainModule module;

  /**
   * This is the only dependency of the use case, and it is resolved on demand in get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DomainModule_ProvideLogoutUseCaseFactory(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The provider is queried on every call, so the module method runs once per request.
    return provideLogoutUseCase(module, accountRepositoryProvider.get());
  }

  public static DomainModule_ProvideLogoutUseCaseFactory create(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DomainModule_ProvideLogoutUseCaseFactory(module, accountRepositoryProvider);
  }

  public static LogoutUseCase provideLogoutUseCase(DomainModule instance,
      AccountRepository accountRepository) {
    // If the module yields null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(accountRepository));
  }
}
