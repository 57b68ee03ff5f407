/*
 * Gson model of a seller with name, email, the cin string, an is_active flag and Dates; as in
 * BuyerResponse, addresses may be null.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SellerResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("cin")
    val cin: String,
    @SerializedName("addresses")
    val addresses: List<AddressResponse>?,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date
)
