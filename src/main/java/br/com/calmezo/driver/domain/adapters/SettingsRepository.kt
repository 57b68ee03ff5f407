package br.com.calmezo.driver.domain.adapters

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    /**
     * Takes a non-null token, as DeviceRepository emits it.
     */
    fun saveDeviceToken(deviceToken: String): Flow<Boolean>
}
