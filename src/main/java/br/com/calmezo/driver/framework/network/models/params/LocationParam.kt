/*
 * Gson body sending latitude and longitude as JSON numbers under keys of the same names.
 */
package br.com.calmezo.driver.framework.network.models.params

import com.google.gson.annotations.SerializedName

data class LocationParam(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
