/*
 * Supplies ValidateTextLengthUseCase to Dagger through a DomainModule instance. Both get() and the
 * static provide method end in the module's provideValidateTextLengthUseCase call, and its result
 * is null-checked before it is returned.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.usecases.ValidateTextLengthUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideValidateTextLengthUseCaseFactory implements Factory<ValidateTextLengthUseCase> {
  private final DomainModule module;

  public DomainModule_ProvideValidateTextLengthUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ValidateTextLengthUseCase get() {
    return provideValidateTextLengthUseCase(module);
  }

  public static DomainModule_ProvideValidateTextLengthUseCaseFactory create(DomainModule module) {
    return new DomainModule_ProvideValidateTextLengthUseCaseFactory(module);
  }

  /**
   * Calls the module method again on every use, so nothing is cached here.
   * checkNotNullFromProvides throws if the module returns null, which stops a null use case from
   * reaching the graph.
   */
  public static ValidateTextLengthUseCase provideValidateTextLengthUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidateTextLengthUseCase());
  }
}
