/*
 * Implements the tracking repository by handing each call to one of two data sources. Location
 * updates come from the location source as coordinate pairs, while starting tracking, saving a
 * location and scanning go to the API source.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.adapters.repositories.sources.LocationDataSource
import br.com.calmezo.driver.domain.adapters.TrackingRepository
import br.com.calmezo.driver.domain.entities.Location

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class DefaultTrackingRepository @Inject constructor(
    private val locationDataSource: LocationDataSource,
    private val apiDataSource: ApiDataSource
) : TrackingRepository {

    override fun start() = apiDataSource.startTracking()

    /**
     * The map step only wraps each emitted pair in a Location, first then second; the timing and
     * count of emissions come from the location source.
     */
    override fun fetchCurrentLocation(minDistance: Float, timeInterval: Long) =
        locationDataSource.requestLocationUpdates(minDistance, timeInterval)
            .map { Location(it.first, it.second) }

    override fun saveLocation(location: Location) = apiDataSource.saveLocation(location)

    /**
     * A scanned tag is sent as an order update for that tag, not as a lookup.
     */
    override fun scan(tag: String) = apiDataSource.updateOrder(tag)
}
