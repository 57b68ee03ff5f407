/*
 * Describes one integration record as Gson decodes it, tying a user id to a list of marketplaces.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON keys external_driver_id and active bind to externalId and isActive, so a property can
 * be renamed while its annotation keeps the wire name.
 */
data class IntegrationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("marketplace")
    val marketplace: List<String>,
    @SerializedName("external_driver_id")
    val externalId: String,
    @SerializedName("active")
    val isActive: Boolean,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date
)
