/*
 * Declares authentication operations as Flows: authenticate and refresh emit an Authorization,
 * fetchMe emits a User, and the availability checks, sign-up and invitation redemption each emit a
 * Boolean.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.domain.entities.User

import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {
    fun authenticate(username: String, password: String): Flow<Authorization>
    fun refresh(username: String, token: String): Flow<Authorization>
    fun fetchMe(): Flow<User>

    fun checkUsername(username: String): Flow<Boolean>
    fun checkEmail(email: String): Flow<Boolean>
    fun signUp(register: Register): Flow<Boolean>
    fun redeemInvitation(token: String): Flow<Boolean>
}
