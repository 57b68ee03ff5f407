/*
 * Forwards a required username to the authentication repository and returns its boolean flow
 * untouched.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.entities.RequiredParamException
import br.com.calmezo.driver.domain.usecases.CheckUsernameUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultCheckUsernameUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : CheckUsernameUseCase {

    /**
     * Like the email check, a null username raises RequiredParamException.
     */
    override fun execute(param: String?): Flow<Boolean> {
        // The exception is thrown during execute itself, so callers must catch it around the call,
        // not in the flow's error handling.
        val username = param ?: throw RequiredParamException()
        return authenticationRepository.checkUsername(username)
    }
}
