/*
 * Produces CheckUsernameUseCase for Dagger. Each get takes an AuthenticationRepository from the
 * stored provider and passes it, with the stored DomainModule, to provideCheckUsernameUseCase,
 * which calls the module method and checks its result.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;
import br.com.calmezo.driver.domain.usecases.CheckUsernameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckUsernameUseCaseFactory implements Factory<CheckUsernameUseCase> {
  /**
   * Holds the module whose provideCheckUsernameUseCase does the real construction; this factory
   * keeps no use case of its own.
   */
  private final DomainModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DomainModule_ProvideCheckUsernameUseCaseFactory(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public CheckUsernameUseCase get() {
    return provideCheckUsernameUseCase(module, authenticationRepositoryProvider.get());
  }

  public static DomainModule_ProvideCheckUsernameUseCaseFactory create(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DomainModule_ProvideCheckUsernameUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static CheckUsernameUseCase provideCheckUsernameUseCase(DomainModule instance,
      AuthenticationRepository authenticationRepository) {
    // A null from the module method becomes a NullPointerException here, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUsernameUseCase(authenticationRepository));
  }
}
