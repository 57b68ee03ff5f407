/*
 * Implements AccountRepository by passing each call unchanged to an injected AccountDataSource.
 * The repository adds no mapping, caching or error handling, so any failure shows up in the
 * returned Flow.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.AccountDataSource
import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultAccountRepository @Inject constructor(private val accountDataSource: AccountDataSource) : AccountRepository {
    /**
     * The names differ: saveAuthToken calls the data source's saveAccount, passing the username
     * together with the Authorization.
     */
    override fun saveAuthToken(username: String, authorization: Authorization): Flow<Boolean> = accountDataSource.saveAccount(username, authorization)
    override fun saveUser(user: User): Flow<Boolean> = accountDataSource.saveUser(user)
    override fun removeAccount(): Flow<Boolean> = accountDataSource.removeAccount()
    override fun getAccount(): Flow<Authorization> = accountDataSource.getAccount()
    override fun getUser(): Flow<User> = accountDataSource.getUser()
}
