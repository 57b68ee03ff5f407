/*
 * Drives the invitation screen by turning three use-case flows into InvitationState updates. Each
 * action collects its flow in viewModelScope, so collection stops when the view model is cleared.
 * Every action sets Loading when collection starts, a success state for each emitted item, and
 * Error or NotAuthenticated when the flow fails. The returned jobs are discarded, so repeated
 * calls are not cancelled, and overlapping calls all update the one shared state.
 */
package br.com.calmezo.driver.adapters.presentation.invitation

import androidx.lifecycle.viewModelScope

import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.Login
import br.com.calmezo.driver.domain.usecases.GetCurrentUserUseCase
import br.com.calmezo.driver.domain.usecases.LoginUseCase
import br.com.calmezo.driver.domain.usecases.RedeemInvitationUseCase
import br.com.calmezo.driver.framework.plugins.models.NotAuthenticatedException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class InvitationViewModel @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val redeemInvitationUseCase: RedeemInvitationUseCase,
    private val loginUseCase: LoginUseCase,
    analytics: Analytics
): InvitationPresenter(analytics) {

    override val screenName: String get() = "Invitation"

    override fun getCurrentUser() {
        getCurrentUserUseCase.execute()
            .onStart {
                updateState {
                    InvitationState.Loading
                }
            }
            .onEach {
                // This runs once per emitted item, so a flow that completes without emitting
                // leaves the state at Loading.
                updateState {
                    InvitationState.LoggedIn
                }
            }
            .catch {
                // A missing session maps to NotAuthenticated rather than Error, so the screen can
                // tell it apart from a real failure.
                if (it is NotAuthenticatedException) {
                    updateState {
                        InvitationState.NotAuthenticated
                    }
                } else {
                    updateState {
                        // localizedMessage may be null, so the fixed fallback keeps Error's
                        // message non-null.
                        InvitationState.Error(it.localizedMessage ?: "Something went wrong")
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Unlike getCurrentUser, this maps every failure to Error, including
     * NotAuthenticatedException.
     */
    override fun validate(token: String) {
        redeemInvitationUseCase.execute(token)
            .onStart {
                updateState {
                    InvitationState.Loading
                }
            }
            .onEach {
                updateState {
                    InvitationState.Success
                }
            }
            .catch {
                updateState {
                    InvitationState.Error(it.localizedMessage ?: "Something went wrong")
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A successful login ends in LoggedIn, the same state getCurrentUser reports for an existing
     * session.
     */
    override fun login(username: String, password: String) {
        loginUseCase.execute(Login(username, password))
            .onStart {
                updateState {
                    InvitationState.Loading
                }
            }
            .onEach {
                updateState {
                    InvitationState.LoggedIn
                }
            }
            .catch {
                updateState {
                    InvitationState.Error(it.localizedMessage ?: "Something went wrong")
                }
            }
            .launchIn(viewModelScope)
    }
}
