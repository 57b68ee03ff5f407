/*
 * Main screen states; both authentication results are data objects carrying no account details.
 */
package br.com.calmezo.driver.adapters.presentation.main

import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class MainState : ViewState {
    data object Default : MainState()
    data object Loading : MainState()
    data object Authenticated : MainState()
    data object NotAuthenticated : MainState()
}
