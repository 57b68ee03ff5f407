/*
 * Presenter contract for location screens: it starts in LocationState.Default, and subclasses
 * implement loading and saving.
 */
package br.com.calmezo.driver.adapters.presentation

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.Location

abstract class LocationPresenter(
    analytics: Analytics,
) : BasePresenter<LocationState>(
    initialState = LocationState.Default,
    analytics = analytics,
) {

    /**
     * Implementations report their results through state updates.
     */
    abstract fun fetch()

    abstract fun save(location: Location)
}
