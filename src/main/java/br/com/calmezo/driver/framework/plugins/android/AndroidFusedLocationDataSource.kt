/*
 * Turns fused-provider location callbacks into a cold Flow of latitude–longitude pairs. Each
 * collection builds its own callback and request, checks location permission, and registers for
 * updates delivered on the main looper. When collection ends, it flushes and unregisters that
 * callback. The lazily built client is shared by every collection made through one instance.
 */
package br.com.calmezo.driver.framework.plugins.android

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import br.com.calmezo.driver.adapters.repositories.sources.LocationDataSource
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class AndroidFusedLocationDataSource @Inject constructor(
    private val context: Context,
) : LocationDataSource {
    /**
     * Built on first use, then reused by each later collection.
     */
    private val client by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    override fun requestLocationUpdates(
        minDistance: Float,
        timeInterval: Long,
    ): Flow<Pair<Double, Double>> =
        callbackFlow {
            val locationCallback =
                object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) {
                        // Only the newest fix in a result is forwarded; a result without one emits
                        // nothing.
                        result.lastLocation?.let { location: Location ->
                            launch {
                                send(Pair(location.latitude, location.longitude))
                            }
                        }
                    }
                }
            val locationRequest =
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, timeInterval).apply {
                    // Updates come only after moving at least minDistance meters.
                    setMinUpdateDistanceMeters(minDistance)
                    setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                    setWaitForAccurateLocation(true)
                }.build()
            // Either fine or coarse permission is enough; with neither, the collector fails with
            // this exception before any updates are registered.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                throw RuntimeException("No location permission")
            }
            client.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper(),
            )

            // Runs when the collector cancels or the channel closes, so no callback stays
            // registered after collection stops.
            awaitClose {
                client.flushLocations()
                client.removeLocationUpdates(locationCallback)
            }
        }
}
