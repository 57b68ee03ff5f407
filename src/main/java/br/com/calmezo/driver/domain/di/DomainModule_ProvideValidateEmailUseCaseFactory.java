/*
 * Supplies ValidateEmailUseCase instances straight from DomainModule.provideValidateEmailUseCase,
 * which takes no dependencies, so this factory holds only the module.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.usecases.ValidateEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideValidateEmailUseCaseFactory implements Factory<ValidateEmailUseCase> {
  private final DomainModule module;

  public DomainModule_ProvideValidateEmailUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ValidateEmailUseCase get() {
    // There is no provider to resolve, so every call just asks the module again.
    return provideValidateEmailUseCase(module);
  }

  public static DomainModule_ProvideValidateEmailUseCaseFactory create(DomainModule module) {
    return new DomainModule_ProvideValidateEmailUseCaseFactory(module);
  }

  public static ValidateEmailUseCase provideValidateEmailUseCase(DomainModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateEmailUseCase());
  }
}
