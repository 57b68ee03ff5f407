/*
 * Gson model of the token pair read from the access_token and refresh_token keys.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
