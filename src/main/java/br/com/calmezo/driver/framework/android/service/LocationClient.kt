/*
 * Describes a source of Location updates delivered as a Flow, with an exception type for location
 * failures.
 */
package br.com.calmezo.driver.framework.android.service

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {
    fun getLocationUpdates(interval: Long): Flow<Location>

    class LocationException(message: String): Exception(message)
}
