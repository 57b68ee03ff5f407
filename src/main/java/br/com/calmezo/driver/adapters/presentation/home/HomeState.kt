package br.com.calmezo.driver.adapters.presentation.home

import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.framework.android.ui.base.ViewState

/**
 * Every state the home screen can show; Greeting, Info and Error carry their payload.
 */
sealed class HomeState: ViewState {
    data object Default: HomeState()
    data object Loading: HomeState()
    data class Greeting(val message: String): HomeState()
    data class Info(val dashboard: Dashboard): HomeState()
    data class Error(val message: String): HomeState()
}
