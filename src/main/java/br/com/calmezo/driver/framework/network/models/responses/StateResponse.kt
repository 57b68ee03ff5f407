/*
 * Gson model of a state identified by a string code, nesting the CountryResponse it belongs to.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StateResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("country")
    val country: CountryResponse,
    @SerializedName("created_at")
    val createdAt: Date
)
