/*
 * Saves a location through the tracking repository and passes on the flow it returns.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.TrackingRepository
import br.com.calmezo.driver.domain.entities.Location
import br.com.calmezo.driver.domain.usecases.SaveLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultSaveLocationUseCase @Inject constructor(
    private val trackingRepository: TrackingRepository,
) : SaveLocationUseCase {

    override fun execute(param: Location?): Flow<Location> {
        // A null location does not throw here; the returned flow throws IllegalStateException only
        // once it is collected.
        return param?.let { trackingRepository.saveLocation(it) } ?: flow { error("asdasd") }
    }
}
