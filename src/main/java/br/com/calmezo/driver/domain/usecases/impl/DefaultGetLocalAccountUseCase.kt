package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.usecases.GetLocalAccountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetLocalAccountUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : GetLocalAccountUseCase {

    /**
     * The param is ignored. With no stored account the flow fails instead of emitting.
     */
    override fun execute(param: Void?): Flow<Authorization> {
        return accountRepository.getAccount()
    }
}
