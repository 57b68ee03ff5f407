/*
 * Holds one screen's view state in a private MutableStateFlow and exposes it through uiState, a
 * StateFlow started eagerly in viewModelScope. All changes go through updateState, which builds
 * the new state, publishes it and logs it to analytics under the subclass's screenName.
 */
package br.com.calmezo.driver.adapters.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.framework.android.ui.base.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

abstract class BasePresenter <VS : ViewState>(
    private val initialState: VS,
    private val analytics: Analytics
): ViewModel(), Presenter<VS> {

    private val _uiState = MutableStateFlow(initialState)

    // Logs the screen every time the state is subscribed to
    override val uiState = _uiState
        .onSubscription {
            analytics.logScreen(screenName)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = initialState
        )

    /**
     * Resets to the constructor's initial state, logging it like any other update.
     */
    fun init() = updateState { initialState }

    fun updateState(function: () -> VS) {
        val state = function()
        _uiState.update { state }
        analytics.logViewState(screenName, state)
    }
}
