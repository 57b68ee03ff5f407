/*
 * Holds one dashboard order entry that Gson reads from JSON, with each property bound to its JSON
 * key by @SerializedName.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only marketplace, buyer, origin and destination are declared nullable, so callers must handle
 * their absence; origin and destination are maps from string keys to Double values.
 */
data class DashboardOrderResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("marketplace")
    val marketplace: List<String>?,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("labels")
    val labels: List<String>,
    @SerializedName("seller")
    val seller: String,
    @SerializedName("buyer")
    val buyer: String?,
    @SerializedName("origin")
    val origin: Map<String, Double>?,
    @SerializedName("destination")
    val destination: Map<String, Double>?,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date
)
