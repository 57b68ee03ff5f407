/*
 * Declares the remote calls that the repositories depend on, each returning a Flow that callers
 * collect. Checks and writes emit a Boolean, reads emit domain entities or lists of them, and
 * saveLocation emits a Location back.
 */
package br.com.calmezo.driver.adapters.repositories.sources

import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.domain.entities.DashboardOrder
import br.com.calmezo.driver.domain.entities.Integration
import br.com.calmezo.driver.domain.entities.Location
import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.domain.entities.User

import kotlinx.coroutines.flow.Flow

interface ApiDataSource {
    fun authenticate(username: String, password: String): Flow<Authorization>

    fun checkEmail(email: String): Flow<Boolean>

    fun checkUsername(username: String): Flow<Boolean>

    fun dashboardInfo(): Flow<Dashboard>

    fun dashboardOrders(): Flow<List<DashboardOrder>>

    /**
     * Integrations are fetched by a numeric id, while saveIntegration takes a numeric user id
     * along with string marketplace and shipping ids.
     */
    fun fetchIntegrations(id: Int): Flow<List<Integration>>

    fun fetchMarketplaces(): Flow<List<Marketplace>>

    fun fetchMe(): Flow<User>

    fun fetchOrderByTag(tag: String): Flow<Order>

    fun join(token: String): Flow<Boolean>

    /**
     * Refreshing needs the username together with the token, in the same way that saveAccount
     * stores a username with its authorization.
     */
    fun refresh(username: String, token: String): Flow<Authorization>

    fun register(register: Register): Flow<Boolean>

    fun saveDeviceToken(deviceToken: String): Flow<Boolean>

    fun saveIntegration(userId: Int, marketplaceId: String, shippingId: String): Flow<Boolean>

    fun saveLocation(location: Location): Flow<Location>

    fun startTracking(): Flow<Boolean>

    /**
     * DefaultTrackingRepository.scan forwards scanned tags to this call.
     */
    fun updateOrder(tag: String): Flow<Boolean>
}
