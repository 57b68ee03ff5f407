/*
 * Supplies ValidateTextRegexUseCase to Dagger through a DomainModule instance. Both get() and the
 * static provide method end in the module's provideValidateTextRegexUseCase call, and its result
 * is null-checked before it is returned.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.usecases.ValidateTextRegexUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideValidateTextRegexUseCaseFactory implements Factory<ValidateTextRegexUseCase> {
  private final DomainModule module;

  public DomainModule_ProvideValidateTextRegexUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ValidateTextRegexUseCase get() {
    return provideValidateTextRegexUseCase(module);
  }

  public static DomainModule_ProvideValidateTextRegexUseCaseFactory create(DomainModule module) {
    return new DomainModule_ProvideValidateTextRegexUseCaseFactory(module);
  }

  /**
   * Calls the module method again on every use, so nothing is cached here.
   * checkNotNullFromProvides throws if the module returns null, which stops a null use case from
   * reaching the graph.
   */
  public static ValidateTextRegexUseCase provideValidateTextRegexUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidateTextRegexUseCase());
  }
}
