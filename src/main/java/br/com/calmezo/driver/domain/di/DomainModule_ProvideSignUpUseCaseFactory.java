/*
 * Creates SignUpUseCase objects by resolving an AuthenticationRepository and handing it to
 * DomainModule.provideSignUpUseCase. The get() method resolves the provider and then delegates to
 * the static null-checked method.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;
import br.com.calmezo.driver.domain.usecases.SignUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSignUpUseCaseFactory implements Factory<SignUpUseCase> {
  private final DomainModule module;

  /**
   * The authentication repository behind this provider is not touched until get() is called.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DomainModule_ProvideSignUpUseCaseFactory(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Each call performs a fresh lookup and module call, so this class does not cache the use
    // case.
    return provideSignUpUseCase(module, authenticationRepositoryProvider.get());
  }

  public static DomainModule_ProvideSignUpUseCaseFactory create(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DomainModule_ProvideSignUpUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static SignUpUseCase provideSignUpUseCase(DomainModule instance,
      AuthenticationRepository authenticationRepository) {
    // If provideSignUpUseCase returns null, this throws NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpUseCase(authenticationRepository));
  }
}
