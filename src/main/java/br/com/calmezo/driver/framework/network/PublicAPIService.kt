/*
 * Declares the endpoints reachable without a session, bound in NetworkModule to the plain client
 * with no token, authenticator or logout handling. Both checks call users/check and differ only in
 * which query parameter they send.
 */
package br.com.calmezo.driver.framework.network

import br.com.calmezo.driver.framework.network.models.params.AuthenticationParam
import br.com.calmezo.driver.framework.network.models.params.RegisterParam
import br.com.calmezo.driver.framework.network.models.responses.AuthenticationResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PublicAPIService {
    @GET("users/check")
    suspend fun getUsernameCheck(@Query("username") username: String): Boolean

    @GET("users/check")
    suspend fun getEmailCheck(@Query("email") email: String): Boolean

    @POST("authenticate")
    suspend fun postAuthenticate(@Body authentication: AuthenticationParam): AuthenticationResponse

    @POST("users/register")
    suspend fun register(@Body register: RegisterParam)
}
