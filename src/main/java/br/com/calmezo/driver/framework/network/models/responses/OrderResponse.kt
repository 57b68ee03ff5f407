/*
 * Models a full order whose seller, buyer and shipping parts are nested JSON objects that Gson
 * decodes into their own response types.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only marketplace is declared nullable here; is_active maps to isActive, and id is an Int, unlike
 * the String id in DashboardOrderResponse.
 */
data class OrderResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("marketplace")
    val marketplace: List<String>?,
    @SerializedName("seller")
    val seller: SellerResponse,
    @SerializedName("buyer")
    val buyer: BuyerResponse,
    @SerializedName("shipping")
    val shipping: ShippingResponse,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date
)
