/*
 * Gson model of a city that nests its StateResponse, which in turn nests a CountryResponse.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CityResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("state")
    val state: StateResponse,
    @SerializedName("created_at")
    val createdAt: Date
)
