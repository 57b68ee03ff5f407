// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

/**
 * A camera move made by [CameraUpdateFactory]. It turns the current position into the new one;
 * moves that frame an area ([needsViewport]) also need the laid-out size of the map.
 */
class CameraUpdate internal constructor(
    internal val needsViewport: Boolean,
    private val transform: (current: CameraPosition, viewport: MapViewport?) -> CameraPosition,
) {
    internal fun applyTo(current: CameraPosition, viewport: MapViewport?): CameraPosition =
        transform(current, viewport)
}

/** The laid-out map size in pixels, and the display density (pixels per dp). */
internal class MapViewport(val widthPx: Int, val heightPx: Int, val density: Float)
