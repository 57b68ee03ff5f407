/*
 * Turns login use case emissions into LoginState: Loading when collection starts, Success per
 * emitted user, Error on any upstream exception.
 */
package br.com.calmezo.driver.adapters.presentation.login

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.Login
import br.com.calmezo.driver.domain.usecases.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    analytics: Analytics
) : LoginPresenter(analytics) {

    override val screenName: String
        get() = "Login"

    override fun login(username: String, password: String) {
        // Each call launches a new collection in viewModelScope, cancelled when the ViewModel
        // clears; repeated calls are not deduplicated.
        Login(username, password).let {
            // catch follows onEach, so failures in the Success update also become Error; a null
            // localizedMessage uses a fixed fallback.
            loginUseCase.execute(it)
                .onStart {
                    updateState { LoginState.Loading }
                }
                .onEach { user ->
                    updateState { LoginState.Success(user) }
                }
                .catch { ex ->
                    updateState { LoginState.Error(ex.localizedMessage ?: "Something went wrong") }
                }
                .launchIn(viewModelScope)
        }
    }
}
