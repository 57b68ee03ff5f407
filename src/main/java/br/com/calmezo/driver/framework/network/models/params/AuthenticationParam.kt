/*
 * Gson body sending the username and password under keys of the same names.
 */
package br.com.calmezo.driver.framework.network.models.params

import com.google.gson.annotations.SerializedName

data class AuthenticationParam(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
)
