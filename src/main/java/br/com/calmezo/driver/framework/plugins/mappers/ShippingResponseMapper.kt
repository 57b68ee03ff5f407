package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.OrderStatusType
import br.com.calmezo.driver.domain.entities.Shipping
import br.com.calmezo.driver.framework.network.models.responses.ShippingResponse

/**
 * An unknown status string makes valueOf throw, so the whole mapping fails.
 */
fun ShippingResponse.toShipping(): Shipping {
    return Shipping(
        id,
        tag,
        OrderStatusType.valueOf(status),
        updatedAt,
        createdAt
    )
}
