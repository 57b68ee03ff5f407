/*
 * Signs up a new user by passing the Register data to the authentication repository's signUp and
 * returning its Boolean flow.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.domain.entities.RequiredParamException
import br.com.calmezo.driver.domain.usecases.SignUpUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultSignUpUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
) : SignUpUseCase {

    override fun execute(param: Register?): Flow<Boolean> {
        // Unlike a flow that fails later, a null Register throws RequiredParamException at call
        // time, so no flow is returned.
        return param?.let(authenticationRepository::signUp) ?: throw RequiredParamException()
    }
}
