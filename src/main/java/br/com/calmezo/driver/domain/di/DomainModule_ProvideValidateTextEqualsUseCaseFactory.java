/*
 * Supplies ValidateTextEqualsUseCase to Dagger through a DomainModule instance. Both get() and the
 * static provide method end in the module's provideValidateTextEqualsUseCase call, and its result
 * is null-checked before it is returned.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.usecases.ValidateTextEqualsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideValidateTextEqualsUseCaseFactory implements Factory<ValidateTextEqualsUseCase> {
  private final DomainModule module;

  public DomainModule_ProvideValidateTextEqualsUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ValidateTextEqualsUseCase get() {
    return provideValidateTextEqualsUseCase(module);
  }

  public static DomainModule_ProvideValidateTextEqualsUseCaseFactory create(DomainModule module) {
    return new DomainModule_ProvideValidateTextEqualsUseCaseFactory(module);
  }

  /**
   * Calls the module method again on every use, so nothing is cached here.
   * checkNotNullFromProvides throws if the module returns null, which stops a null use case from
   * reaching the graph.
   */
  public static ValidateTextEqualsUseCase provideValidateTextEqualsUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidateTextEqualsUseCase());
  }
}
