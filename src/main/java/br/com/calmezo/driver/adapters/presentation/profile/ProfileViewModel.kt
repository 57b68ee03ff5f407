/*
 * Turns two use-case flows into ProfileState updates, each collected in viewModelScope so
 * collection stops when the ViewModel is cleared. Logout maps a true emission to LoggedOut and a
 * false one or any exception to Error; the token request shows Loading, then each token.
 */
package br.com.calmezo.driver.adapters.presentation.profile

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase
import br.com.calmezo.driver.domain.usecases.LogoutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val getDeviceTokenUseCase: GetDeviceTokenUseCase,
    analytics: Analytics
) : ProfilePresenter(analytics) {

    override val screenName: String get() = "Profile"

    /**
     * Each call starts a separate collection; earlier ones keep running.
     */
    override fun logout() {
        logoutUseCase.execute()
            .onEach {
                // A failed logout is routed to the error state through catch
                if (!it) throw RuntimeException()
                // Reached only for a true emission, since a false one has already thrown.
                updateState { ProfileState.LoggedOut }
            }
            .catch { updateState { ProfileState.Error("Something went wrong") } }
            .launchIn(viewModelScope)
    }

    /**
     * Loading is set before collection begins; catch sits downstream of onStart and onEach, so
     * failures there also end in Error.
     */
    override fun getDeviceToken() {
        getDeviceTokenUseCase.execute()
            .onStart { updateState { ProfileState.Loading } }
            .onEach { updateState { ProfileState.DeviceToken(it) } }
            .catch { updateState { ProfileState.Error("Something went wrong") } }
            .launchIn(viewModelScope)
    }
}
