/*
 * Returns the dashboard repository's flow of order lists without filtering or mapping.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.DashboardRepository
import br.com.calmezo.driver.domain.entities.DashboardOrder
import br.com.calmezo.driver.domain.usecases.FetchOrdersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultFetchOrdersUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : FetchOrdersUseCase {

    /**
     * The param is ignored, and its Void? type means callers can only pass null.
     */
    override fun execute(param: Void?): Flow<List<DashboardOrder>> {
        return dashboardRepository.fetchOrders()
    }
}
