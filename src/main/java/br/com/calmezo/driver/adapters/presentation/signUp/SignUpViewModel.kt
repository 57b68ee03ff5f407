/*
 * Validates each sign-up form field and submits the registration, with every method following the
 * same pattern. It builds a Flow from one or more injected use cases and sets Loading when
 * collection starts. It then maps each emitted result to a SignUpState through updateState, turns
 * any exception into an Error state and collects in viewModelScope. Each call starts its own
 * collection, so several validations can run at once and report through the same state.
 */
package br.com.calmezo.driver.adapters.presentation.signUp

import androidx.lifecycle.viewModelScope

import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.EqualsValidator
import br.com.calmezo.driver.domain.entities.LengthValidator
import br.com.calmezo.driver.domain.entities.PasswordValidationType
import br.com.calmezo.driver.domain.entities.RegexValidator
import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.domain.usecases.CheckEmailUseCase
import br.com.calmezo.driver.domain.usecases.CheckUsernameUseCase
import br.com.calmezo.driver.domain.usecases.SignUpUseCase
import br.com.calmezo.driver.domain.usecases.ValidateEmailUseCase
import br.com.calmezo.driver.domain.usecases.ValidateTextContainsUseCase
import br.com.calmezo.driver.domain.usecases.ValidateTextEqualsUseCase
import br.com.calmezo.driver.domain.usecases.ValidateTextLengthUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

/**
 * Hilt supplies the use cases; analytics is passed straight to the SignUpPresenter base class,
 * which owns updateState.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val checkUsernameUseCase: CheckUsernameUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validateTextLengthUseCase: ValidateTextLengthUseCase,
    private val validateTextEqualsUseCase: ValidateTextEqualsUseCase,
    private val validateTextContainsUseCase: ValidateTextContainsUseCase,
    private val signUpUseCase: SignUpUseCase,
    analytics: Analytics,
) : SignUpPresenter(analytics) {

    override val screenName: String get() = "Sign Up"

    override fun validateFirstName(firstName: String) {
        // The length use case emits a Boolean for firstName checked against a length of 3, and
        // each emission becomes a FirstNameValidation state.
        validateTextLengthUseCase.execute(
            LengthValidator(firstName, 3)
        ).onStart {
            updateState { SignUpState.Loading }
        }.onEach {
            updateState { SignUpState.FirstNameValidation(it) }
        }.catch {
            // catch sits after onStart and onEach, so it handles failures from the use case and
            // from those two steps; the fallback text is used when the exception has no localized
            // message.
            updateState { SignUpState.Error(it.localizedMessage ?: "Something went wrong") }
        }.launchIn(viewModelScope)
    }

    override fun validateLastName(lastName: String) {
        // Same flow as validateFirstName, but the last name is checked against a length of 2.
        validateTextLengthUseCase.execute(
            LengthValidator(lastName, 2)
        ).onStart {
            updateState { SignUpState.Loading }
        }.onEach {
            updateState { SignUpState.LastNameValidation(it) }
        }.catch {
            updateState { SignUpState.Error(it.localizedMessage ?: "Something went wrong") }
        }.launchIn(viewModelScope)
    }

    override fun validateEmail(email: String) {
        // zip pairs the format check with the existence check, and the result is true only for a
        // well-formed email that checkEmailUseCase does not report as existing. For example, a
        // valid format with emailExists true yields false.
        validateEmailUseCase.execute(email).zip(
            checkEmailUseCase.execute(email)
        ) { isValidEmail, emailExists ->
            isValidEmail && emailExists.not()
        }.onStart {
            updateState { SignUpState.Loading }
        }.onEach {
            updateState { SignUpState.EmailValidation(it) }
        }.catch {
            updateState { SignUpState.Error(it.localizedMessage ?: "Something went wrong") }
        }.launchIn(viewModelScope)
    }

    override fun validateUsername(username: String) {
        checkUsernameUseCase.execute(
            username
        ).onStart {
            updateState { SignUpState.Loading }
        }.onEach {
            // The check's result is inverted before it is stored, so an emission of false from
            // checkUsernameUseCase becomes UsernameValidation(true).
            updateState { SignUpState.UsernameValidation(!it) }
        }.catch {
            updateState { SignUpState.Error(it.localizedMessage ?: "Something went wrong") }
        }.launchIn(viewModelScope)
    }

    override fun validatePassword(password: String) {
        // Four regex checks are zipped pairwise and ANDed: a lowercase letter, an uppercase
        // letter, a digit and a non-word character. For example, "abcD1234" has no \W match, so
        // the chain emits false.
        val patternValidationFlow = validateTextContainsUseCase.execute(
            RegexValidator(password, "(.*[a-z].*)")
        ).zip(
            validateTextContainsUseCase.execute(
                RegexValidator(password, "(.*[A-Z].*)")
            )
        ) { isValidLowerCase, isValidUpperCase ->
            isValidLowerCase && isValidUpperCase
        }.zip(
            validateTextContainsUseCase.execute(
                RegexValidator(password, "(.*\\d.*)")
            )
        ) { isValidLowerAndUpperCase, isValidNumber ->
            isValidLowerAndUpperCase && isValidNumber
        }.zip(
            validateTextContainsUseCase.execute(
                RegexValidator(password, "(.*\\W.*)")
            )
        ) { isValidLowerAndUpperAndNumber, isValidSpecialChar ->
            isValidLowerAndUpperAndNumber && isValidSpecialChar
        }

        // combine emits a result from the latest length result and the latest pattern result.
        validateTextLengthUseCase.execute(
            LengthValidator(password, 8)
        ).combine(patternValidationFlow) { isValidLength, isValidPattern ->
            when {
                isValidLength && isValidPattern -> PasswordValidationType.SUCCESS
                // Length is tested before the pattern, so a password that fails the length check
                // reports ERROR_LENGTH even if it also misses the character requirements.
                // ERROR_REQUIREMENTS appears only when the length check passes.
                !isValidLength -> PasswordValidationType.ERROR_LENGTH
                else -> PasswordValidationType.ERROR_REQUIREMENTS
            }
        }.onStart {
            updateState { SignUpState.Loading }
        }.onEach {
            updateState { SignUpState.PasswordValidation(it) }
        }.catch {
            updateState { SignUpState.Error(it.localizedMessage ?: "Something went wrong") }
        }.launchIn(viewModelScope)
    }

    override fun validatePasswordMatch(password: String, verifyPassword: String) {
        // Emits the equality result of the two entries as VerifyPasswordValidation.
        validateTextEqualsUseCase.execute(
            EqualsValidator(password, verifyPassword)
        ).onStart {
            updateState { SignUpState.Loading }
        }.onEach {
            updateState { SignUpState.VerifyPasswordValidation(it) }
        }.catch {
            updateState { SignUpState.Error(it.localizedMessage ?: "Something went wrong") }
        }.launchIn(viewModelScope)
    }

    override fun signUp(register: Register) {
        signUpUseCase.execute(
            register
        ).onStart {
            updateState { SignUpState.Loading }
        }.onEach {
            // A false result from signUpUseCase carries no exception, so it is reported with the
            // generic message instead of going through catch.
            if (it) {
                updateState { SignUpState.Success }
            } else {
                updateState { SignUpState.Error("Something went wrong") }
            }
        }.catch {
            updateState { SignUpState.Error(it.localizedMessage ?: "Something went wrong") }
        }.launchIn(viewModelScope)
    }

}
