/*
 * Gets a fresh authorization for the stored account and saves it before handing it back. Each
 * account emitted by getAccount is sent to the refresh call with its username and the given token,
 * and each authorization that comes back is saved under its own username. The save flow's own
 * values are dropped, so the authorization is emitted once for each value that flow emits.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.adapters.AuthenticationRepository
import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.usecases.RefreshTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map

class DefaultRefreshTokenUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val accountRepository: AccountRepository,
) : RefreshTokenUseCase {

    override fun execute(param: String?): Flow<Authorization> {
        return accountRepository.getAccount()
            .flatMapMerge { account ->
                authenticationRepository.refresh(
                    username = account.username,
                    token = param.orEmpty()
                )
            }
            .flatMapMerge { authorized ->
                accountRepository.saveAuthToken(
                    username = authorized.username,
                    authorization = authorized
                ).map { authorized }
            }
    }
}
