/*
 * Yields GetLocalAccountUseCase objects by resolving an AccountRepository and calling
 * DomainModule.provideGetLocalAccountUseCase with it. The create method and the constructor build
 * the same factory, and get() ends in the static null-checked call.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetLocalAccountUseCaseFactory implements Factory<GetLocalAccountUseCase> {
  private final DomainModule module;

  /**
   * This provider is kept and queried only when an instance is requested, not during construction.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DomainModule_ProvideGetLocalAccountUseCaseFactory(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetLocalAccountUseCase get() {
    // The dependency is resolved first and then passed in, one repository lookup per call.
    return provideGetLocalAccountUseCase(module, accountRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetLocalAccountUseCaseFactory create(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DomainModule_ProvideGetLocalAccountUseCaseFactory(module, accountRepositoryProvider);
  }

  public static GetLocalAccountUseCase provideGetLocalAccountUseCase(DomainModule instance,
      AccountRepository accountRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalAccountUseCase(accountRepository));
  }
}
