package br.com.calmezo.driver.domain.adapters

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    /**
     * Takes a non-null token, while DeviceRepository exposes a nullable one.
     */
    fun saveDeviceToken(deviceToken: String): Flow<Boolean>
}
