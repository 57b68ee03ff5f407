/*
 * Declares a single Flow that emits the device token as a String.
 */
package br.com.calmezo.driver.domain.adapters

import kotlinx.coroutines.flow.Flow

interface DeviceRepository {
    fun getDeviceToken(): Flow<String>
}
