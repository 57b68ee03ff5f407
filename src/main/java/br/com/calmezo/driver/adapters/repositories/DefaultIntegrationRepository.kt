/*
 * Implements IntegrationRepository over ApiDataSource. Listing fetches the integrations for a
 * numeric id, and saving links a user id with a marketplace id and a shipping id.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.domain.adapters.IntegrationRepository
import br.com.calmezo.driver.domain.entities.Integration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultIntegrationRepository @Inject constructor(private val apiDataSource: ApiDataSource) : IntegrationRepository {

    override fun getAll(id: Int): Flow<List<Integration>> = apiDataSource.fetchIntegrations(id)

    /**
     * The user id is an Int, while the marketplace and shipping ids are strings. All three reach
     * saveIntegration in the same order.
     */
    override fun save(userId: Int, marketplaceId: String, shippingId: String): Flow<Boolean> = apiDataSource.saveIntegration(userId, marketplaceId, shippingId)

    override fun remove(integration: Integration): Flow<Boolean> = TODO("Not yet implemented")
}
