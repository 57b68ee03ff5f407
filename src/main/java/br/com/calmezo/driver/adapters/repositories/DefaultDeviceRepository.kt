/*
 * Implements DeviceRepository by returning DeviceDataSource's device-token Flow as it is, with no
 * caching or transformation.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.DeviceDataSource
import br.com.calmezo.driver.domain.adapters.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultDeviceRepository @Inject constructor(private val deviceDataSource: DeviceDataSource) : DeviceRepository {

    override fun getDeviceToken(): Flow<String> = deviceDataSource.getDeviceToken()
}
