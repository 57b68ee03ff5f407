/*
 * Closed set of login screen states; Success carries the signed-in User and Error a display
 * message.
 */
package br.com.calmezo.driver.adapters.presentation.login

import br.com.calmezo.driver.domain.entities.User
import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class LoginState : ViewState {
    data object Default : LoginState()
    data object Loading : LoginState()
    data class Success(val user: User) : LoginState()
    data class Error(val message: String) : LoginState()
}
