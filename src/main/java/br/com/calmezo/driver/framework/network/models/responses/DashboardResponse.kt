/*
 * Carries dashboard totals read by Gson: the pick_ups and drop_offs counts and a Float balance.
 */
package br.com.calmezo.driver.framework.network.models.responses

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("pick_ups")
    val pickUps: Int,
    @SerializedName("drop_offs")
    val dropOffs: Int,
    @SerializedName("balance")
    val balance: Float
)
