/*
 * Enumerates the profile screen's possible view states as a sealed hierarchy, so a `when` over
 * them can be exhaustive.
 */
package br.com.calmezo.driver.adapters.presentation.profile

import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class ProfileState : ViewState {

    data object Default : ProfileState()

    data object Loading : ProfileState()

    data object LoggedOut : ProfileState()

    /**
     * Holds the token string emitted by the device-token flow.
     */
    data class DeviceToken(val token: String) : ProfileState()

    data class Error(val message: String) : ProfileState()
}
