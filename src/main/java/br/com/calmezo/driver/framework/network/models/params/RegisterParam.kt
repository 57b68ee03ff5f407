/*
 * Gson body with first and last name, email, username and password under snake_case keys, plus
 * is_driver as a JSON boolean.
 */
package br.com.calmezo.driver.framework.network.models.params

import com.google.gson.annotations.SerializedName

data class RegisterParam(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("is_driver")
    val isDriver: Boolean
)
