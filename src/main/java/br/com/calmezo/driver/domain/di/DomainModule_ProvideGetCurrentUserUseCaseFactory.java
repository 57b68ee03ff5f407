/*
 * Produces GetCurrentUserUseCase for Dagger by feeding an AccountRepository to
 * DomainModule.provideGetCurrentUserUseCase and rejecting a null result. The repository is
 * resolved from the stored provider on each get.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetCurrentUserUseCaseFactory implements Factory<GetCurrentUserUseCase> {
  /**
   * Used only as the receiver of provideGetCurrentUserUseCase.
   */
  private final DomainModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public DomainModule_ProvideGetCurrentUserUseCaseFactory(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetCurrentUserUseCase get() {
    return provideGetCurrentUserUseCase(module, accountRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetCurrentUserUseCaseFactory create(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Same as calling the constructor; the module and provider are stored as given, with no null
    // check at this point.
    return new DomainModule_ProvideGetCurrentUserUseCaseFactory(module, accountRepositoryProvider);
  }

  public static GetCurrentUserUseCase provideGetCurrentUserUseCase(DomainModule instance,
      AccountRepository accountRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentUserUseCase(accountRepository));
  }
}
