/*
 * Gson model of a buyer; addresses is nullable, so a null or absent key yields null, not an empty
 * list.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class BuyerResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("addresses")
    val addresses: List<AddressResponse>?,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date
)
