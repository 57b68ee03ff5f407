/*
 * Adapts two injected API services to the ApiDataSource contract, wrapping each operation in a
 * cold Flow that makes one service call per collection and emits one value. Authentication,
 * availability checks and registration use publicAPIService, while tracking, dashboard, order,
 * invite and integration calls use privateAPIService. Mapper extension functions convert responses
 * to domain entities, except marketplaces and boolean results, which are emitted as returned.
 * Calls whose response is unused emit true, or the input location, once they return; any exception
 * thrown by a call propagates to the collector instead of being emitted.
 */
package br.com.calmezo.driver.framework.plugins.network

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.domain.entities.DashboardOrder
import br.com.calmezo.driver.domain.entities.Integration
import br.com.calmezo.driver.domain.entities.Location
import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.domain.entities.User
import br.com.calmezo.driver.framework.network.PrivateAPIService
import br.com.calmezo.driver.framework.network.PublicAPIService
import br.com.calmezo.driver.framework.network.models.params.AuthenticationParam
import br.com.calmezo.driver.framework.network.models.params.DeviceTokenParam
import br.com.calmezo.driver.framework.network.models.params.LocationParam
import br.com.calmezo.driver.framework.network.models.params.RefreshParam
import br.com.calmezo.driver.framework.network.models.params.ScanParam
import br.com.calmezo.driver.framework.plugins.mappers.toAuthorization
import br.com.calmezo.driver.framework.plugins.mappers.toDashboard
import br.com.calmezo.driver.framework.plugins.mappers.toIntegration
import br.com.calmezo.driver.framework.plugins.mappers.toOrder
import br.com.calmezo.driver.framework.plugins.mappers.toRegisterParam
import br.com.calmezo.driver.framework.plugins.mappers.toUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NetworkApiDataSource @Inject constructor(
    private val publicAPIService: PublicAPIService,
    private val privateAPIService: PrivateAPIService,
) : ApiDataSource {

    override fun startTracking(): Flow<Boolean> = flow {
        emit(privateAPIService.postTrackingStart())
    }

    override fun saveLocation(location: Location): Flow<Location> = flow {
        privateAPIService.postTracking(
            LocationParam(
                latitude = location.latitude,
                longitude = location.longitude
            )
        )
        // Emits the location that was passed in rather than a server response, so collectors get
        // back the coordinates they saved.
        emit(location)
    }

    override fun authenticate(
        username: String,
        password: String
    ): Flow<Authorization> = flow {
        // The username is passed to the mapper along with the response, so the resulting
        // Authorization carries it.
        emit(
            publicAPIService.postAuthenticate(
                AuthenticationParam(username, password)
            ).toAuthorization(username)
        )
    }

    override fun refresh(
        username: String,
        token: String,
    ): Flow<Authorization> = flow {
        // Only the token goes to the server; the username stays local and is handed to the mapper,
        // as in authenticate.
        emit(privateAPIService.postRefresh(RefreshParam(token)).toAuthorization(username))
    }

    override fun fetchMe(): Flow<User> = flow {
        emit(privateAPIService.getMe().toUser())
    }

    override fun dashboardOrders(): Flow<List<DashboardOrder>> = flow {
        emit(privateAPIService.getDashboardTracking().map { it.toOrder() })
    }

    override fun dashboardInfo(): Flow<Dashboard> {
        return flow {
            emit(privateAPIService.getDashboardSummary().toDashboard())
        }
    }

    override fun saveDeviceToken(deviceToken: String): Flow<Boolean> = flow {
        privateAPIService.postDeviceToken(DeviceTokenParam(deviceToken))
        // Reached only if postDeviceToken returns without throwing, so true means the request
        // completed; its response is discarded.
        emit(true)
    }

    override fun updateOrder(tag: String): Flow<Boolean> = flow {
        privateAPIService.postTrackingScan(ScanParam(tag))
        emit(true)
    }

    override fun fetchOrderByTag(tag: String): Flow<Order> = flow {
        emit(privateAPIService.getOrderByTag(tag).toOrder())
    }

    override fun join(token: String): Flow<Boolean> = flow {
        // Joining is done by a GET with the invite token; the response is ignored and true is
        // emitted once the call returns.
        privateAPIService.getInvite(token)
        emit(true)
    }

    override fun fetchIntegrations(id: Int): Flow<List<Integration>> = flow {
        emit(privateAPIService.getIntegrations(id).map { it.toIntegration() })
    }

    override fun fetchMarketplaces(): Flow<List<Marketplace>> = flow {
        emit(privateAPIService.getMarketplaces())
    }

    override fun saveIntegration(
        userId: Int,
        marketplaceId: String,
        shippingId: String
    ): Flow<Boolean> =
        flow {
            // The shipping id is sent under the relation_id key next to marketplace_id, while
            // userId is passed as a separate argument.
            val paramsMap = mapOf(
                "marketplace_id" to marketplaceId,
                "relation_id" to shippingId
            )
            emit(privateAPIService.postIntegrations(userId, paramsMap))
        }

    override fun checkUsername(username: String): Flow<Boolean> = flow {
        emit(publicAPIService.getUsernameCheck(username))
    }

    override fun checkEmail(email: String): Flow<Boolean> = flow {
        emit(publicAPIService.getEmailCheck(email))
    }

    override fun register(register: Register): Flow<Boolean> = flow {
        // The Register entity is mapped to the request parameter here; the response is discarded
        // and true follows only a call that does not throw.
        publicAPIService.register(register.toRegisterParam())
        emit(true)
    }
}
