/*
 * Redeems an invitation code by passing it to the authentication repository and returning that
 * repository's Boolean flow as is; a null code is sent as an empty string.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.usecases.RedeemInvitationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultRedeemInvitationUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : RedeemInvitationUseCase {

    override fun execute(param: String?): Flow<Boolean> {
        return authenticationRepository.redeemInvitation(param ?: "")
    }
}
