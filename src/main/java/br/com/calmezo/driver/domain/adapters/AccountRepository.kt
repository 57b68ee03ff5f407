/*
 * Declares account persistence as Flows: the save and remove calls each emit a Boolean, while
 * getAccount and getUser emit an Authorization or a User.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.User

import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    fun saveAuthToken(username: String, authorization: Authorization): Flow<Boolean>
    fun removeAccount(): Flow<Boolean>
    fun saveUser(user: User): Flow<Boolean>

    fun getAccount(): Flow<Authorization>
    fun getUser(): Flow<User>
}
