/*
 * Lists every state the sign-up presenter can publish: idle, loading, success, an error with a
 * message, and one validation result for each form field. Because the class is sealed, a `when`
 * over it can be exhaustive without an else branch.
 */
package br.com.calmezo.driver.adapters.presentation.signUp

import br.com.calmezo.driver.domain.entities.PasswordValidationType
import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class SignUpState : ViewState {

    data object Default : SignUpState()

    data object Loading : SignUpState()

    data object Success : SignUpState()

    data class Error(val message: String) : SignUpState()

    data class UsernameValidation(val isValid: Boolean) : SignUpState()

    data class EmailValidation(val isValid: Boolean) : SignUpState()

    data class FirstNameValidation(val isValid: Boolean) : SignUpState()

    data class LastNameValidation(val isValid: Boolean) : SignUpState()

    data class PasswordValidation(val passwordValidationType: PasswordValidationType) : SignUpState()

    data class VerifyPasswordValidation(val isValid: Boolean) : SignUpState()
}
