package br.com.calmezo.driver.domain.adapters

import kotlinx.coroutines.flow.Flow

interface DeviceRepository {
    /**
     * Nullable, so collectors must cope with no token value.
     */
    val deviceToken: Flow<String?>
}
