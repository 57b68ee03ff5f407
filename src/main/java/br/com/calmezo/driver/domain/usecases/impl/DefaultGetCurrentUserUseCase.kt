/*
 * Exposes the account repository's user flow directly, with no transformation.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.entities.User
import br.com.calmezo.driver.domain.usecases.GetCurrentUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetCurrentUserUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : GetCurrentUserUseCase {

    /**
     * The param is ignored; the greeting use case reads the same getUser flow.
     */
    override fun execute(param: Void?): Flow<User> {
        return accountRepository.getUser()
    }
}
