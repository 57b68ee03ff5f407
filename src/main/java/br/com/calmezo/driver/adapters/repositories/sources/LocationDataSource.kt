/*
 * Streams pairs of doubles for a given minimum distance and time interval.
 */
package br.com.calmezo.driver.adapters.repositories.sources

import kotlinx.coroutines.flow.Flow

interface LocationDataSource {
    fun requestLocationUpdates(minDistance: Float, timeInterval: Long): Flow<Pair<Double, Double>>
}
