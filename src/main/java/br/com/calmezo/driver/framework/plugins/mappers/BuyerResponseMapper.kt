/*
 * Maps a buyer response to the domain Buyer. A null address list stays null instead of becoming
 * empty, and each address present is converted with toAddress.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Buyer
import br.com.calmezo.driver.framework.network.models.responses.BuyerResponse

fun BuyerResponse.toBuyer(): Buyer {
    return Buyer(
        id,
        name,
        phone,
        addresses?.map { it.toAddress() },
        updatedAt,
        createdAt
    )
}
