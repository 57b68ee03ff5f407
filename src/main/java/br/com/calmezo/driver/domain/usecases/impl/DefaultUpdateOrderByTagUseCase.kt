/*
 * Updates an order by scanning the given tag through the tracking repository's scan flow.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.TrackingRepository
import br.com.calmezo.driver.domain.usecases.UpdateOrderByTagUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultUpdateOrderByTagUseCase @Inject constructor(
    private val trackingRepository: TrackingRepository,
) : UpdateOrderByTagUseCase {

    override fun execute(param: String?): Flow<Boolean> {
        // A null tag is scanned as an empty string.
        return trackingRepository.scan(param.orEmpty())
    }
}
