/*
 * Yields ValidateTextContainsUseCase instances from
 * DomainModule.provideValidateTextContainsUseCase. The module method takes no arguments, so the
 * module is the factory's only state.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.usecases.ValidateTextContainsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideValidateTextContainsUseCaseFactory implements Factory<ValidateTextContainsUseCase> {
  private final DomainModule module;

  public DomainModule_ProvideValidateTextContainsUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ValidateTextContainsUseCase get() {
    // Each call invokes the module method directly, with no lookups and no caching in this class.
    return provideValidateTextContainsUseCase(module);
  }

  public static DomainModule_ProvideValidateTextContainsUseCaseFactory create(
      DomainModule module) {
    return new DomainModule_ProvideValidateTextContainsUseCaseFactory(module);
  }

  public static ValidateTextContainsUseCase provideValidateTextContainsUseCase(DomainModule instance) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateTextContainsUseCase());
  }
}
