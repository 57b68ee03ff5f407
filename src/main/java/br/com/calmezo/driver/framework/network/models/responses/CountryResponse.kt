/*
 * Gson model of a country identified by a string code, with its name and creation Date.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CountryResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("created_at")
    val createdAt: Date
)
