/*
 * Declares the Retrofit endpoints that need a signed-in driver; NetworkModule binds them to the
 * OkHttp client that adds the bearer token, hands 401 replies to the refresh authenticator and
 * broadcasts logout. Each suspend method makes one HTTP call on a path relative to the base URL,
 * and the Gson converter maps JSON bodies to and from the param and response types. A non-2xx
 * reply makes the suspend call throw Retrofit's HttpException instead of returning.
 */
package br.com.calmezo.driver.framework.network

import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.framework.network.models.params.DeviceTokenParam
import br.com.calmezo.driver.framework.network.models.params.LocationParam
import br.com.calmezo.driver.framework.network.models.params.RefreshParam
import br.com.calmezo.driver.framework.network.models.params.ScanParam
import br.com.calmezo.driver.framework.network.models.responses.AuthenticationResponse
import br.com.calmezo.driver.framework.network.models.responses.DashboardOrderResponse
import br.com.calmezo.driver.framework.network.models.responses.DashboardResponse
import br.com.calmezo.driver.framework.network.models.responses.IntegrationResponse
import br.com.calmezo.driver.framework.network.models.responses.OrderResponse
import br.com.calmezo.driver.framework.network.models.responses.TrackingResponse
import br.com.calmezo.driver.framework.network.models.responses.UserResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrivateAPIService {
    @GET("dashboard/summary")
    suspend fun getDashboardSummary(): DashboardResponse

    @GET("dashboard/tracking")
    suspend fun getDashboardTracking(): List<DashboardOrderResponse>

    /**
     * The tag is URL-encoded into a single path segment, so a tag containing "/" is sent as %2F
     * rather than adding segments.
     */
    @GET("orders/tag/{tag}")
    suspend fun getOrderByTag(@Path("tag") tag: String): OrderResponse

    @POST("tracking")
    suspend fun postTracking(@Body location: LocationParam): TrackingResponse

    @POST("tracking/start")
    suspend fun postTrackingStart(): Boolean

    /**
     * With a Unit return type, any 2xx reply counts as success and its body is discarded.
     */
    @POST("tracking/scan")
    suspend fun postTrackingScan(@Body scan: ScanParam)

    @POST("authenticate/refresh")
    suspend fun postRefresh(@Body refresh: RefreshParam): AuthenticationResponse

    @GET("marketplaces")
    suspend fun getMarketplaces(): List<Marketplace>

    @GET("users/me")
    suspend fun getMe(): UserResponse

    @POST("preferences/device-token")
    suspend fun postDeviceToken(@Body deviceToken: DeviceTokenParam)

    @GET("drivers/{id}/integrations")
    suspend fun getIntegrations(@Path("id") id: Int): List<IntegrationResponse>

    /**
     * Gson writes the map as a flat JSON object of string keys to string values.
     */
    @POST("drivers/{id}/integration/start")
    suspend fun postIntegrations(@Path("id") id: Int, @Body body: Map<String, String>): Boolean

    @GET("invite")
    suspend fun getInvite(@Query("token") token: String)
}
