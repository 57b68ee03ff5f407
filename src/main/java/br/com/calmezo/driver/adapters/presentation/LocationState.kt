/*
 * States a location presenter can publish: Default at first, Loading while a save begins, then a
 * loaded location, a saved confirmation, or an error message.
 */
package br.com.calmezo.driver.adapters.presentation

import br.com.calmezo.driver.domain.entities.Location
import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class LocationState : ViewState {
    data object Default : LocationState()
    data object Loading : LocationState()
    data object LocationSaved : LocationState()
    data class LocationLoaded(val location: Location) : LocationState()
    data class Error(val message: String) : LocationState()
}
