/*
 * Lists every state the invitation screen can show; only Error carries data, its message, while
 * the other five are stateless singletons.
 */
package br.com.calmezo.driver.adapters.presentation.invitation

import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class InvitationState : ViewState {
    data object Default : InvitationState()

    data object Loading : InvitationState()

    data object Success : InvitationState()

    data object NotAuthenticated : InvitationState()

    data object LoggedIn : InvitationState()

    /**
     * The message is never null, because the view model substitutes fallback text.
     */
    data class Error(val message: String) : InvitationState()
}
