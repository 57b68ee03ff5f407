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
     * The param is ignored. The emitted Authorization may be null, which collectors must handle.
     */
    override fun execute(param: Void?): Flow<Authorization> {
        return accountRepository.getAccount()
    }
}
