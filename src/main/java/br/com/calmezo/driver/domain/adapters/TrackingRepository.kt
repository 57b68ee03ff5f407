/*
 * Declares tracking as Flows: a location feed tuned by minimum distance and time interval, a
 * Location save, and Boolean start and scan calls.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Location

import kotlinx.coroutines.flow.Flow

interface TrackingRepository {
    fun fetchCurrentLocation(minDistance: Float, timeInterval: Long): Flow<Location>
    fun start(): Flow<Boolean>
    fun scan(tag: String): Flow<Boolean>
    fun saveLocation(location: Location): Flow<Location>
}
