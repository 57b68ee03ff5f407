/*
 * Declares the orders screen presenter contract: a BasePresenter over OrderState, built with
 * OrderState.Default, which leaves order loading, device token, location, tracking and permission
 * requests to subclasses.
 */
package br.com.calmezo.driver.adapters.presentation.orders

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class OrderPresenter(analytics: Analytics) :
    BasePresenter<OrderState>(OrderState.Default, analytics) {
    abstract fun fetchOrders()
    abstract fun updateDeviceToken()
    abstract fun fetchOrderByTag(tag: String)
    abstract fun updateCurrentLocation()
    abstract fun startTracking()
    abstract fun requestPermissions()
}
