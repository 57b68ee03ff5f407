/*
 * Pairs a name with a role string, both read by Gson from JSON keys of the same names.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName

data class RoleResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("role")
    val role: String
)
