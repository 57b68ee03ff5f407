/*
 * Defines the presenter contract for the sign-up screen. It is a base presenter typed to
 * SignUpState, starts in SignUpState.Default and passes its Analytics instance to the base class.
 * Subclasses supply registration and per-field validation.
 */
package br.com.calmezo.driver.adapters.presentation.signUp

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.Register

abstract class SignUpPresenter(analytics: Analytics) : BasePresenter<SignUpState>(SignUpState.Default, analytics) {
    abstract fun signUp(register: Register)
    abstract fun validateUsername(username: String)
    abstract fun validateEmail(email: String)
    abstract fun validateFirstName(firstName: String)
    abstract fun validateLastName(lastName: String)
    abstract fun validatePassword(password: String)
    abstract fun validatePasswordMatch(password: String, verifyPassword: String)
}
