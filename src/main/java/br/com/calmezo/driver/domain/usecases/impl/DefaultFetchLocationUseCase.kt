/*
 * Asks the tracking repository for the current location using fixed distance and interval
 * settings, and ignores the caller's parameter.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.TrackingRepository
import br.com.calmezo.driver.domain.entities.Location
import br.com.calmezo.driver.domain.usecases.FetchLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultFetchLocationUseCase @Inject constructor(
    private val trackingRepository: TrackingRepository
) : FetchLocationUseCase {

    /**
     * Both constants are passed unchanged to fetchCurrentLocation on every call.
     */
    private companion object {
        const val MIN_DISTANCE = 5F
        const val TIME_INTERVAL = 2000L
    }

    /**
     * Void? admits only null, so every call is the same and returns the repository's location
     * flow.
     */
    override fun execute(param: Void?): Flow<Location> {
        // MIN_DISTANCE is passed first and TIME_INTERVAL second.
        return trackingRepository.fetchCurrentLocation(MIN_DISTANCE, TIME_INTERVAL)
    }
}
