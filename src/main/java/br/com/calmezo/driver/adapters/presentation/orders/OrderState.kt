/*
 * Lists every view state the orders presenter can publish, as a sealed hierarchy so that a when
 * over OrderState can cover each case.
 */
package br.com.calmezo.driver.adapters.presentation.orders

import br.com.calmezo.driver.domain.entities.DashboardOrder
import br.com.calmezo.driver.domain.entities.Location
import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.framework.android.ui.base.ViewState

/**
 * The objects mark phases with no payload; the data classes carry the fetched orders, one order's
 * detail, a new location or an error message.
 */
sealed class OrderState : ViewState {
    data object Default : OrderState()
    data object Loading : OrderState()
    data object LoadingService : OrderState()
    data object LoadingDetail : OrderState()
    data object TrackingStarted : OrderState()
    data object RequestPermission : OrderState()
    data class Orders(val orders: List<DashboardOrder>) : OrderState()
    data class OrderDetail(val order: Order) : OrderState()
    data class LocationUpdated(val location: Location) : OrderState()
    data class Error(val message: String) : OrderState()
}
