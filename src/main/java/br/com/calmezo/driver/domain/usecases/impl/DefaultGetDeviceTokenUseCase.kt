/*
 * Returns the device token flow from the device repository unchanged.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.DeviceRepository
import br.com.calmezo.driver.domain.usecases.GetDeviceTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetDeviceTokenUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository
) : GetDeviceTokenUseCase {

    /**
     * The param is ignored, so each call simply delegates to getDeviceToken.
     */
    override fun execute(param: Void?): Flow<String> {
        return deviceRepository.getDeviceToken()
    }
}
