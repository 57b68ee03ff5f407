/*
 * Stores the device token through the settings repository and passes on that repository's Boolean
 * flow.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.SettingsRepository
import br.com.calmezo.driver.domain.usecases.SaveDeviceTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultSaveDeviceTokenUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : SaveDeviceTokenUseCase {

    override fun execute(param: String?): Flow<Boolean> {
        // A null token is saved as an empty string.
        return settingsRepository.saveDeviceToken(param.orEmpty())
    }
}
