/*
 * Gson model of a shipment with its id and tag, its status kept as a plain String, and created and
 * updated Dates.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ShippingResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date
)
