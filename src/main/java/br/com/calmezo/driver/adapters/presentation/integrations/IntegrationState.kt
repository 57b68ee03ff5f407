/*
 * Closed set of view states for the integrations screen; because the class is sealed, a when over
 * IntegrationState can cover every case without an else branch.
 */
package br.com.calmezo.driver.adapters.presentation.integrations

import br.com.calmezo.driver.domain.entities.Integration
import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.framework.android.ui.base.ViewState

sealed class IntegrationState : ViewState {
    data object Default : IntegrationState()

    data object Loading : IntegrationState()

    data class Integrations(val integrations: List<Integration>) : IntegrationState()

    data object RequestPermission : IntegrationState()

    data class Error(val message: String) : IntegrationState()

    data class Started(val marketplaceId: String) : IntegrationState()

    /**
     * Holds a full Marketplace object plus a shipping id, whereas Started carries only a
     * marketplace id string.
     */
    data class QRCode(val marketplace: Marketplace, val shippingId: String) : IntegrationState()
}
