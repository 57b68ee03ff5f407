/*
 * Starts tracking by returning the tracking repository's start flow unchanged.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.TrackingRepository
import br.com.calmezo.driver.domain.usecases.StartTrackingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultStartTrackingUseCase @Inject constructor(
    private val trackingRepository: TrackingRepository,
) : StartTrackingUseCase {

    /**
     * The parameter is never read, so callers pass null.
     */
    override fun execute(param: Void?): Flow<Boolean> {
        return trackingRepository.start()
    }
}
