/*
 * Abstract presenter contract for the integrations screen, built on BasePresenter with
 * IntegrationState.Default as its starting state.
 */
package br.com.calmezo.driver.adapters.presentation.integrations

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class IntegrationPresenter(
    analytics: Analytics
) : BasePresenter<IntegrationState>(
    IntegrationState.Default,
    analytics
) {
    abstract fun requestPermission()

    abstract fun getIntegrations()

    /**
     * Takes the payload as a JSON string; each subclass does its own parsing.
     */
    abstract fun detectQRCode(json: String)

    abstract fun saveTemporaryIntegration(marketplaceId: String, shippingId: String)
}
