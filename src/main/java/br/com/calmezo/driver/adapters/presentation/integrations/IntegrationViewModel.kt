/*
 * Drives the integrations screen by turning use-case flows into IntegrationState values pushed
 * through the inherited updateState. Each action launches its flow in viewModelScope, shows
 * Loading first, then a result state, and turns any exception into Error with its localized
 * message or a fallback text. Listing and saving first resolve the current user and pass its id on
 * through flatMapMerge.
 */
package br.com.calmezo.driver.adapters.presentation.integrations

import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.usecases.FetchIntegrationsUseCase
import br.com.calmezo.driver.domain.usecases.GetCurrentUserUseCase
import br.com.calmezo.driver.domain.usecases.GetShippingIdFromQRCodeUseCase
import br.com.calmezo.driver.domain.usecases.SaveTemporaryIntegrationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class IntegrationViewModel @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val fetchIntegrationsUseCase: FetchIntegrationsUseCase,
    private val getShippingIdFromQRCodeUseCase: GetShippingIdFromQRCodeUseCase,
    private val saveTemporaryIntegrationUseCase: SaveTemporaryIntegrationUseCase,
    analytics: Analytics
) : IntegrationPresenter(analytics) {

    override val screenName: String get() = "Integration"

    /**
     * Each call starts a new collection; earlier ones keep running, so overlapping calls can
     * interleave states.
     */
    override fun getIntegrations() {
        // If the user flow emits several users, each user's fetch is merged, and every emitted
        // list replaces the state.
        getCurrentUserUseCase.execute()
            .flatMapMerge { user ->
                fetchIntegrationsUseCase.execute(user.id)
            }
            .onStart {
                // onStart runs before the user lookup is collected, so Loading appears even while
                // that lookup is slow.
                updateState { IntegrationState.Loading }
            }
            .onEach { integrations ->
                updateState { IntegrationState.Integrations(integrations) }
            }
            .catch { e ->
                updateState { IntegrationState.Error(e.localizedMessage ?: "Something went wrong") }
            }
            .launchIn(viewModelScope)
    }

    override fun detectQRCode(json: String) {
        // The raw scanned text goes straight to the use case, and any exception it throws surfaces
        // as Error.
        getShippingIdFromQRCodeUseCase.execute(json)
            .onStart {
                updateState { IntegrationState.Loading }
            }
            .onEach { code ->
                updateState { IntegrationState.QRCode(code.marketplace, code.shippingId) }
            }
            .catch { e ->
                updateState { IntegrationState.Error(e.localizedMessage ?: "Something went wrong") }
            }
            .launchIn(viewModelScope)
    }

    override fun saveTemporaryIntegration(marketplaceId: String, shippingId: String) {
        getCurrentUserUseCase.execute()
            .flatMapMerge { user ->
                saveTemporaryIntegrationUseCase.execute(Triple(user.id, marketplaceId, shippingId))
            }
            .onStart {
                updateState { IntegrationState.Loading }
            }
            .onEach {
                // The emitted value is ignored; Started carries the marketplaceId passed in.
                updateState { IntegrationState.Started(marketplaceId) }
            }
            .catch { e ->
                updateState { IntegrationState.Error(e.localizedMessage ?: "Something went wrong") }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sets the state directly, with no coroutine and no Loading step.
     */
    override fun requestPermission() {
        updateState { IntegrationState.RequestPermission }
    }
}
