/*
 * Logs a user in through a chain of flows: authenticate with the credentials, save the returned
 * authorization under the username, fetch the current user, then save that user. Each step starts
 * only when the previous one emits. A null Login sends empty strings as both username and
 * password.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.entities.Login
import br.com.calmezo.driver.domain.entities.User
import br.com.calmezo.driver.domain.usecases.LoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map

class DefaultLoginUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val accountRepository: AccountRepository
) : LoginUseCase {
    override fun execute(param: Login?): Flow<User> {
        return authenticationRepository.authenticate(param?.username ?: "", param?.password ?: "")
            .flatMapMerge { authorization ->
                accountRepository.saveAuthToken(param?.username ?: "", authorization)
            }
            .flatMapMerge { authenticationRepository.fetchMe() }
            .flatMapMerge { user ->
                accountRepository.saveUser(user).map {
                    // saveUser reports whether the user was stored. True passes the fetched user
                    // on, while false throws, so the caller's flow fails rather than receiving an
                    // unsaved user.
                    if (it) {
                        user
                    } else {
                        throw Exception()
                    }
                }
            }
    }
}
