/*
 * Gson body sending the refresh token under the key refresh_token.
 */
package br.com.calmezo.driver.framework.network.models.params

import com.google.gson.annotations.SerializedName

data class RefreshParam(
    @SerializedName("refresh_token")
    val refreshToken: String
)
