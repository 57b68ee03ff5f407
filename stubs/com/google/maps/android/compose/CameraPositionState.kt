// Stand-in for maps-compose (com.google.maps.android:maps-compose) written for this project: the
// real library draws through the Google Maps SDK, which needs Google Play services, and those
// don't exist under Robolectric. Only the members the app uses.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.MapViewport
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** The camera of a [GoogleMap]. Reading [position] in composition follows its changes. */
class CameraPositionState(
    position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f),
) {
    var position: CameraPosition by mutableStateOf(position)

    // A move that needs the map size, made before the map was laid out. It is applied again when
    // the size arrives.
    private var pendingUpdate: CameraUpdate? = null

    // Set by GoogleMap whenever its size changes.
    internal var viewport: MapViewport? = null
        set(value) {
            field = value
            val pending = pendingUpdate
            if (value != null && pending != null) move(pending)
        }

    /** Applies [update] at once. */
    fun move(update: CameraUpdate) {
        position = update.applyTo(position, viewport)
        pendingUpdate = if (update.needsViewport && viewport == null) update else null
    }

    /**
     * Applies [update]. The plain surface has nothing to animate, so the camera gets there at
     * once whatever [durationMs] says.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        move(update)
    }

    companion object {
        /** Saves the position as five numbers. */
        val Saver: Saver<CameraPositionState, Any> = listSaver<CameraPositionState, Double>(
            save = {
                val p = it.position
                listOf(p.target.latitude, p.target.longitude, p.zoom.toDouble(), p.tilt.toDouble(), p.bearing.toDouble())
            },
            restore = {
                CameraPositionState(CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat()))
            },
        )
    }
}

/** A [CameraPositionState] kept across recompositions and saved instance state; [init] runs once. */
@Composable
fun rememberCameraPositionState(
    key: String? = null,
    init: CameraPositionState.() -> Unit = {},
): CameraPositionState = rememberSaveable(key = key, saver = CameraPositionState.Saver) {
    CameraPositionState().apply(init)
}
