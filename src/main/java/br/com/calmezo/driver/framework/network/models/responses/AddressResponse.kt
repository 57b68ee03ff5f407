/*
 * Gson model of an address with a nested CityResponse and created and updated Dates, which are
 * parsed according to the Gson instance's date settings. Only complement is declared nullable, but
 * Gson sets fields by reflection, so any missing key still leaves its field null.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AddressResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("street")
    val street: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("complement")
    val complement: String?,
    @SerializedName("neighborhood")
    val neighborhood: String,
    @SerializedName("zip_code")
    val zipCode: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("city")
    val city: CityResponse,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("created_at")
    val createdAt: Date
)
