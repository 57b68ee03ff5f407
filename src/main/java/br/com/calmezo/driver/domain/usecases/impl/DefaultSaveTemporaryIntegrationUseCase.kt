package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.IntegrationRepository
import br.com.calmezo.driver.domain.entities.RequiredParamException
import br.com.calmezo.driver.domain.usecases.SaveTemporaryIntegrationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultSaveTemporaryIntegrationUseCase @Inject constructor(
    private val integrationRepository: IntegrationRepository,
): SaveTemporaryIntegrationUseCase {

    /**
     * The triple is read as user id, marketplace id, shipping id. A null param throws RequiredParamException
     * at call time, before any flow exists.
     */
    override fun execute(param: Triple<Int, String, String>?): Flow<Boolean> {
        return param?.let { triple ->
            integrationRepository.save(
                userId = triple.first,
                marketplaceId = triple.second,
                shippingId = triple.third
            )
        } ?: throw RequiredParamException()
    }
}
