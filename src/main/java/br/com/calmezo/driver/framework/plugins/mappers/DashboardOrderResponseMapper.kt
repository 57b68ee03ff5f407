/*
 * Converts a dashboard order response into the domain DashboardOrder. Optional fields stay null,
 * and the raw status string is turned into an OrderStatusType.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Coordinates
import br.com.calmezo.driver.domain.entities.DashboardOrder
import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.domain.entities.OrderStatusType
import br.com.calmezo.driver.framework.network.models.responses.DashboardOrderResponse

fun DashboardOrderResponse.toOrder(): DashboardOrder {
    return DashboardOrder(
        id,
        marketplace?.let { Marketplace(it[0], it[1]) },
        tag,
        labels,
        seller,
        buyer,
        origin?.let { Coordinates(it["latitude"] ?: .0, it["longitude"] ?: .0) },
        destination?.let { Coordinates(it["latitude"] ?: .0, it["longitude"] ?: .0) },
        distance,
        OrderStatusType.fromDisplay(status),
        updatedAt,
        createdAt
    )
}
