/*
 * Defines local account storage as flows. The authorization and the user can be read, saved or
 * removed, and each write emits a Boolean result.
 */
package br.com.calmezo.driver.adapters.repositories.sources

import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.User

import kotlinx.coroutines.flow.Flow

interface AccountDataSource {
    fun getAccount(): Flow<Authorization>

    fun getUser(): Flow<User>

    fun removeAccount(): Flow<Boolean>

    fun saveAccount(username: String, authorization: Authorization): Flow<Boolean>

    fun saveUser(user: User): Flow<Boolean>
}
