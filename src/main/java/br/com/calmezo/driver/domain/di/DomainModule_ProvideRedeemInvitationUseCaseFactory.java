/*
 * Supplies RedeemInvitationUseCase instances by resolving an AuthenticationRepository and handing
 * it to DomainModule.provideRedeemInvitationUseCase. Construction only stores references, and all
 * resolution and module calls happen in get(), which routes through the static method's null
 * check.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository;
import br.com.calmezo.driver.domain.usecases.RedeemInvitationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRedeemInvitationUseCaseFactory implements Factory<RedeemInvitationUseCase> {
  private final DomainModule module;

  /**
   * The authentication repository is taken from this provider at request time, never in the
   * constructor.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DomainModule_ProvideRedeemInvitationUseCaseFactory(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public RedeemInvitationUseCase get() {
    // Every call fetches a repository and invokes the module once, with no caching in this class.
    return provideRedeemInvitationUseCase(module, authenticationRepositoryProvider.get());
  }

  public static DomainModule_ProvideRedeemInvitationUseCaseFactory create(DomainModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DomainModule_ProvideRedeemInvitationUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static RedeemInvitationUseCase provideRedeemInvitationUseCase(DomainModule instance,
      AuthenticationRepository authenticationRepository) {
    // Throws NullPointerException if provideRedeemInvitationUseCase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemInvitationUseCase(authenticationRepository));
  }
}
