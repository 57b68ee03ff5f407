/*
 * Binds presenters to HomeState, starting at Default, and requires subclasses to implement
 * initialize.
 */
package br.com.calmezo.driver.adapters.presentation.home

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class HomePresenter(analytics: Analytics) : BasePresenter<HomeState>(HomeState.Default, analytics) {
    abstract fun initialize()
}
