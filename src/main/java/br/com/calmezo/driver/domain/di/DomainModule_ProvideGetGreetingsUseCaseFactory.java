/*
 * Builds GetGreetingsUseCase objects by resolving an AccountRepository and handing it to
 * DomainModule.provideGetGreetingsUseCase. The instance get() delegates to the static method, so
 * both paths share one null check.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AccountRepository;
import br.com.calmezo.driver.domain.usecases.GetGreetingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetGreetingsUseCaseFactory implements Factory<GetGreetingsUseCase> {
  private final DomainModule module;

  /**
   * The account repository is resolved lazily, one lookup for each call to get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DomainModule_ProvideGetGreetingsUseCaseFactory(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetGreetingsUseCase get() {
    // The repository is fetched before the module method runs. A failure in the provider
    // propagates out of get() unchanged.
    return provideGetGreetingsUseCase(module, accountRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetGreetingsUseCaseFactory create(DomainModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DomainModule_ProvideGetGreetingsUseCaseFactory(module, accountRepositoryProvider);
  }

  public static GetGreetingsUseCase provideGetGreetingsUseCase(DomainModule instance,
      AccountRepository accountRepositoryImpl) {
    // A null result from the module raises NullPointerException here rather than later at the use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetGreetingsUseCase(accountRepositoryImpl));
  }
}
