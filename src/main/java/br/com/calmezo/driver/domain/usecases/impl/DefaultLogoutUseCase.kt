/*
 * Logs out by returning the account repository's removeAccount Boolean flow unchanged; the
 * parameter is ignored, so callers may pass null.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.usecases.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultLogoutUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : LogoutUseCase {

    override fun execute(param: Void?): Flow<Boolean> {
        return accountRepository
            .removeAccount()
    }
}
