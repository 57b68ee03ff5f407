package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.IntegrationRepository
import br.com.calmezo.driver.domain.entities.Integration
import br.com.calmezo.driver.domain.entities.RequiredParamException
import br.com.calmezo.driver.domain.usecases.FetchIntegrationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultFetchIntegrationUseCase @Inject constructor(
    private val repository: IntegrationRepository
) : FetchIntegrationsUseCase {

    /**
     * The id is required. A null id raises RequiredParamException instead of yielding an empty
     * list.
     */
    override fun execute(param: Int?): Flow<List<Integration>> {
        val id = param ?: throw RequiredParamException()
        return repository.getAll(id)
    }
}
