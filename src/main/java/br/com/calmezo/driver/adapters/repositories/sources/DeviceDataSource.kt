/*
 * Exposes the device token as a flow of strings.
 */
package br.com.calmezo.driver.adapters.repositories.sources

import kotlinx.coroutines.flow.Flow

interface DeviceDataSource {
    fun getDeviceToken(): Flow<String>
}
