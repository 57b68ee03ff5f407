/*
 * Builds SignUpViewModel instances for Dagger from eight providers: username and email checks,
 * email validation, three text validations, the sign-up action and analytics. The constructor or
 * create only stores the providers. Each get() asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor. No view model is kept here, so
 * every get() returns a new SignUpViewModel; whether the dependencies are shared depends on the
 * providers' own bindings.
 */
package br.com.calmezo.driver.adapters.presentation.signUp;

import br.com.calmezo.driver.analytics.Analytics;
import br.com.calmezo.driver.domain.usecases.CheckEmailUseCase;
import br.com.calmezo.driver.domain.usecases.CheckUsernameUseCase;
import br.com.calmezo.driver.domain.usecases.SignUpUseCase;
import br.com.calmezo.driver.domain.usecases.ValidateEmailUseCase;
import br.com.calmezo.driver.domain.usecases.ValidateTextContainsUseCase;
import br.com.calmezo.driver.domain.usecases.ValidateTextEqualsUseCase;
import br.com.calmezo.driver.domain.usecases.ValidateTextLengthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until the first get(),
   * and each get() calls all eight providers again.
   */
  private final Provider<CheckUsernameUseCase> checkUsernameUseCaseProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidateTextLengthUseCase> validateTextLengthUseCaseProvider;

  private final Provider<ValidateTextEqualsUseCase> validateTextEqualsUseCaseProvider;

  private final Provider<ValidateTextContainsUseCase> validateTextContainsUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  /**
   * Analytics comes last, as it does in the view model constructor, which matches the argument
   * order of newInstance.
   */
  private final Provider<Analytics> analyticsProvider;

  public SignUpViewModel_Factory(Provider<CheckUsernameUseCase> checkUsernameUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidateTextLengthUseCase> validateTextLengthUseCaseProvider,
      Provider<ValidateTextEqualsUseCase> validateTextEqualsUseCaseProvider,
      Provider<ValidateTextContainsUseCase> validateTextContainsUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider, Provider<Analytics> analyticsProvider) {
    this.checkUsernameUseCaseProvider = checkUsernameUseCaseProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validateTextLengthUseCaseProvider = validateTextLengthUseCaseProvider;
    this.validateTextEqualsUseCaseProvider = validateTextEqualsUseCaseProvider;
    this.validateTextContainsUseCaseProvider = validateTextContainsUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Arguments are evaluated left to right in constructor parameter order. If any provider
    // throws, the exception leaves get() and no view model is created.
    return newInstance(checkUsernameUseCaseProvider.get(), checkEmailUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validateTextLengthUseCaseProvider.get(), validateTextEqualsUseCaseProvider.get(), validateTextContainsUseCaseProvider.get(), signUpUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order and
   * returning a new factory on each call.
   */
  public static SignUpViewModel_Factory create(
      Provider<CheckUsernameUseCase> checkUsernameUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidateTextLengthUseCase> validateTextLengthUseCaseProvider,
      Provider<ValidateTextEqualsUseCase> validateTextEqualsUseCaseProvider,
      Provider<ValidateTextContainsUseCase> validateTextContainsUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new SignUpViewModel_Factory(checkUsernameUseCaseProvider, checkEmailUseCaseProvider, validateEmailUseCaseProvider, validateTextLengthUseCaseProvider, validateTextEqualsUseCaseProvider, validateTextContainsUseCaseProvider, signUpUseCaseProvider, analyticsProvider);
  }

  /**
   * Creates the view model from dependencies already in hand, skipping the providers. Each of the
   * eight parameter types is distinct, so swapping two arguments is a compile error rather than a
   * silent mix-up.
   */
  public static SignUpViewModel newInstance(CheckUsernameUseCase checkUsernameUseCase,
      CheckEmailUseCase checkEmailUseCase, ValidateEmailUseCase validateEmailUseCase,
      ValidateTextLengthUseCase validateTextLengthUseCase,
      ValidateTextEqualsUseCase validateTextEqualsUseCase,
      ValidateTextContainsUseCase validateTextContainsUseCase, SignUpUseCase signUpUseCase,
      Analytics analytics) {
    return new SignUpViewModel(checkUsernameUseCase, checkEmailUseCase, validateEmailUseCase, validateTextLengthUseCase, validateTextEqualsUseCase, validateTextContainsUseCase, signUpUseCase, analytics);
  }
}
