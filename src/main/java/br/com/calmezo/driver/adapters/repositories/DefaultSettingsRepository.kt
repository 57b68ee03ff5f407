/*
 * Implements SettingsRepository by passing the device token to ApiDataSource.saveDeviceToken and
 * returning its Boolean Flow unchanged.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.domain.adapters.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultSettingsRepository @Inject constructor(private val apiDataSource: ApiDataSource) : SettingsRepository {

    override fun saveDeviceToken(deviceToken: String): Flow<Boolean> = apiDataSource.saveDeviceToken(deviceToken)
}
