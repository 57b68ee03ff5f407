/*
 * Abstract login presenter whose base is built with LoginState.Default and analytics; subclasses
 * supply how login runs.
 */
package br.com.calmezo.driver.adapters.presentation.login

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class LoginPresenter(
    analytics: Analytics
) : BasePresenter<LoginState>(LoginState.Default, analytics) {
    abstract fun login(username: String, password: String)
}
