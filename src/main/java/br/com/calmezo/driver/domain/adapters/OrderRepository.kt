/*
 * Declares one lookup that emits an Order for a given String tag.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Order

import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    fun fetchOrder(tag: String): Flow<Order>
}
