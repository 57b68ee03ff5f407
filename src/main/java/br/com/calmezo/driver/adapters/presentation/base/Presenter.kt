/*
 * Contract each screen presenter exposes to its UI: an analytics screen name and observable state.
 */
package br.com.calmezo.driver.adapters.presentation.base

import br.com.calmezo.driver.framework.android.ui.base.ViewState
import kotlinx.coroutines.flow.StateFlow

interface Presenter <VS : ViewState> {

    val screenName: String
    val uiState: StateFlow<VS>
}
