/*
 * Declares dashboard reads as Flows: summary info as one Dashboard and orders as a list.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.domain.entities.DashboardOrder

import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    fun fetchInfo(): Flow<Dashboard>
    fun fetchOrders(): Flow<List<DashboardOrder>>
}
