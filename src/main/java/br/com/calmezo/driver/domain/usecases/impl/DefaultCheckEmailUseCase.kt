/*
 * Checks that an email was supplied, then hands it to the authentication repository and returns
 * that repository's boolean flow unchanged.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.entities.RequiredParamException
import br.com.calmezo.driver.domain.usecases.CheckEmailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultCheckEmailUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : CheckEmailUseCase {

    /**
     * A null param throws during the call itself, before any flow exists to collect.
     */
    override fun execute(param: String?): Flow<Boolean> {
        // A null email is rejected before the repository is called.
        val email = param ?: throw RequiredParamException()
        return authenticationRepository.checkEmail(email)
    }
}
