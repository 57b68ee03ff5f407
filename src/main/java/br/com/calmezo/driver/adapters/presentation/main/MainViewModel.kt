/*
 * Resolves authentication by collecting the local account use case: Loading on start,
 * Authenticated per emission, NotAuthenticated on any exception.
 */
package br.com.calmezo.driver.adapters.presentation.main

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getLocalAccountUseCase: GetLocalAccountUseCase,
    analytics: Analytics
) : MainPresenter(analytics) {

    override val screenName: String
        get() = "Main"

    override fun getAccount() {
        // The emitted account is ignored; only whether the flow emits or throws matters. If it
        // completes without emitting, state stays Loading.
        getLocalAccountUseCase.execute()
            .onStart {
                updateState { MainState.Loading }
            }
            .onEach {
                updateState { MainState.Authenticated }
            }
            .catch {
                // Every error, not only a missing account, maps to NotAuthenticated.
                updateState { MainState.NotAuthenticated }
            }
            .launchIn(viewModelScope)
    }
}
