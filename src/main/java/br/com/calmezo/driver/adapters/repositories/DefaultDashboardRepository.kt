/*
 * Implements DashboardRepository by forwarding to ApiDataSource. Orders come from dashboardOrders
 * and summary info from dashboardInfo, and each Flow is returned without mapping or caching.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.domain.adapters.DashboardRepository
import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.domain.entities.DashboardOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultDashboardRepository @Inject constructor(private val apiDataSource: ApiDataSource) : DashboardRepository {
    override fun fetchOrders(): Flow<List<DashboardOrder>> = apiDataSource.dashboardOrders()
    override fun fetchInfo(): Flow<Dashboard> = apiDataSource.dashboardInfo()
}
