/*
 * Produces CheckEmailUseCase for Dagger by delegating to DomainModule.provideCheckEmailUseCase. On
 * each get the stored module is combined with a repository from the stored
 * AuthenticationRepository provider, and the static helper checks the module method's result for
 * null.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;
import br.com.calmezo.driver.domain.usecases.CheckEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckEmailUseCaseFactory implements Factory<CheckEmailUseCase> {
  private final DomainModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DomainModule_ProvideCheckEmailUseCaseFactory(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public CheckEmailUseCase get() {
    // The repository is resolved on every call, while the module is the same stored instance every
    // time.
    return provideCheckEmailUseCase(module, authenticationRepositoryProvider.get());
  }

  public static DomainModule_ProvideCheckEmailUseCaseFactory create(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DomainModule_ProvideCheckEmailUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static CheckEmailUseCase provideCheckEmailUseCase(DomainModule instance,
      AuthenticationRepository authenticationRepository) {
    // Throws a NullPointerException if the module method yields null, instead of returning null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckEmailUseCase(authenticationRepository));
  }
}
