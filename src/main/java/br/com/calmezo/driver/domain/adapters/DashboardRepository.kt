package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.domain.entities.DashboardOrder

import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    /**
     * Info may be null, while orders are always a non-null list.
     */
    fun fetchInfo(): Flow<Dashboard?>
    fun fetchOrders(): Flow<List<DashboardOrder>>
}
