/*
 * Implements AuthenticationRepository as a thin pass-through to ApiDataSource. Login, token
 * refresh, fetching the current user, invitation redemption, username and email checks, and
 * registration each return the data source's Flow unchanged.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.domain.entities.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultAuthenticationRepository @Inject constructor(private val apiDataSource: ApiDataSource) : AuthenticationRepository {

    override fun authenticate(username: String, password: String): Flow<Authorization> = apiDataSource.authenticate(username, password)
    override fun refresh(username: String, token: String): Flow<Authorization> = apiDataSource.refresh(username, token)
    override fun fetchMe(): Flow<User> = apiDataSource.fetchMe()
    /**
     * Invitation redemption calls the data source's join with the same token.
     */
    override fun redeemInvitation(token: String): Flow<Boolean> = apiDataSource.join(token)
    override fun checkUsername(username: String): Flow<Boolean> = apiDataSource.checkUsername(username)
    override fun checkEmail(email: String): Flow<Boolean> = apiDataSource.checkEmail(email)
    /**
     * Sign-up passes the whole Register entity to the data source's register call.
     */
    override fun signUp(register: Register): Flow<Boolean> = apiDataSource.register(register)
}
