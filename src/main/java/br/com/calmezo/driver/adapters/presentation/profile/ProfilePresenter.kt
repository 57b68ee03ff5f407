/*
 * Defines the profile screen presenter contract: a BasePresenter over ProfileState, seeded with
 * Default, exposing logout and device-token requests.
 */
package br.com.calmezo.driver.adapters.presentation.profile

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class ProfilePresenter(
    analytics: Analytics
) : BasePresenter<ProfileState>(ProfileState.Default, analytics) {

    abstract fun logout()

    abstract fun getDeviceToken()
}
