/*
 * Maps a shipping response to the domain Shipping. The raw status string is turned into an
 * OrderStatusType through fromDisplay.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.OrderStatusType
import br.com.calmezo.driver.domain.entities.Shipping
import br.com.calmezo.driver.framework.network.models.responses.ShippingResponse

/**
 * An unknown status string maps to UNKNOWN.
 */
fun ShippingResponse.toShipping(): Shipping {
    // The arguments are positional, so their order must match the Shipping constructor.
    return Shipping(
        id,
        tag,
        OrderStatusType.fromDisplay(status),
        updatedAt,
        createdAt
    )
}
