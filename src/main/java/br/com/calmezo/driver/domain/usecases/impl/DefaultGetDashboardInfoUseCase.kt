/*
 * Passes the dashboard repository's info flow straight through; the orders use case calls
 * fetchOrders on the same repository instead.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.DashboardRepository
import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.domain.usecases.GetDashboardInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetDashboardInfoUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : GetDashboardInfoUseCase {

    /**
     * The Void? param is ignored.
     */
    override fun execute(param: Void?): Flow<Dashboard> {
        return dashboardRepository.fetchInfo()
    }
}
