/*
 * Maps a seller response to the domain Seller. A null address list stays null, and each address
 * present is converted with toAddress.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Seller
import br.com.calmezo.driver.framework.network.models.responses.SellerResponse

fun SellerResponse.toSeller(): Seller {
    return Seller(
        id,
        name,
        email,
        cin,
        addresses?.map { it.toAddress() },
        isActive,
        updatedAt,
        createdAt
    )
}
