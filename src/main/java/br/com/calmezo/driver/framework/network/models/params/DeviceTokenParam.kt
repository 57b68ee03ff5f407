/*
 * Gson body sending the device token under the key device_token.
 */
package br.com.calmezo.driver.framework.network.models.params

import com.google.gson.annotations.SerializedName

data class DeviceTokenParam(
    @SerializedName("device_token")
    val deviceToken: String
)
