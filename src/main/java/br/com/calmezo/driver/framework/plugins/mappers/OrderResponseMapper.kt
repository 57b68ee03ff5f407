/*
 * Maps a full order response by handing the seller, buyer and shipping to their own mappers.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.framework.network.models.responses.OrderResponse

fun OrderResponse.toOrder(): Order {
    return Order(
        id,
        marketplace?.let { Marketplace(it[0], it[1]) },
        seller.toSeller(),
        buyer.toBuyer(),
        shipping.toShipping(),
        isActive,
        updatedAt,
        createdAt
    )
}
