/*
 * Implements MarketplaceRepository by returning ApiDataSource's marketplace-list Flow unchanged.
 * It takes no filter and keeps no copy between calls.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.domain.adapters.MarketplaceRepository
import br.com.calmezo.driver.domain.entities.Marketplace
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultMarketplaceRepository @Inject constructor(private val apiDataSource: ApiDataSource) : MarketplaceRepository {

    override fun getAll(): Flow<List<Marketplace>> = apiDataSource.fetchMarketplaces()
}
