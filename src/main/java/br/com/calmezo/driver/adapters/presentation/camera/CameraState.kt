/*
 * States the camera screen can render; presenters swap them through updateState, and only the data
 * classes carry payload: the scanned tag, loaded order or error text.
 */
package br.com.calmezo.driver.adapters.presentation.camera

import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class CameraState : ViewState {

    data object Default : CameraState()

    data object Loading : CameraState()

    data class OpenBottomSheet(val tag: String): CameraState()

    data class OrderLoaded(val order: Order) : CameraState()

    data object OrderUpdated : CameraState()

    data object RequestPermission : CameraState()

    data class Error(val message: String) : CameraState()
}
