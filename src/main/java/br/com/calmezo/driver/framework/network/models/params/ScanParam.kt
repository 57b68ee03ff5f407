/*
 * Gson body holding a single tag string under the key tag.
 */
package br.com.calmezo.driver.framework.network.models.params

import com.google.gson.annotations.SerializedName

data class ScanParam(
    @SerializedName("tag")
    val tag: String
)
