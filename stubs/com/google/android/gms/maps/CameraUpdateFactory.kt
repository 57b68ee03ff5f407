// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

object CameraUpdateFactory {
    private const val MIN_ZOOM = 2f
    private const val MAX_ZOOM = 21f
    private const val TILE_DP = 256.0
    // Web Mercator stops at this latitude.
    private const val MAX_LATITUDE = 85.05112878

    /** Centres on [latLng], keeping zoom, tilt and bearing. */
    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate =
        CameraUpdate(needsViewport = false) { current, _ -> current.copy(target = latLng) }

    /** Centres on [latLng] at [zoom], keeping tilt and bearing. */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
        CameraUpdate(needsViewport = false) { current, _ ->
            current.copy(target = latLng, zoom = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM))
        }

    /**
     * Centres on the middle of [bounds] with tilt and bearing reset, at the largest zoom that shows
     * the whole box inside the map less [padding] pixels on each side. While the map has no size
     * yet, the zoom is kept and worked out once the map is laid out. When the padding leaves no
     * room, the whole map is used.
     */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdate(needsViewport = true) { current, viewport ->
            val zoom = viewport?.let { zoomToFit(bounds, it, padding) } ?: current.zoom
            CameraPosition(bounds.center, zoom, 0f, 0f)
        }

    private fun zoomToFit(bounds: LatLngBounds, viewport: MapViewport, padding: Int): Float {
        var width = viewport.widthPx - 2.0 * padding
        var height = viewport.heightPx - 2.0 * padding
        if (width <= 0.0 || height <= 0.0) {
            width = viewport.widthPx.toDouble()
            height = viewport.heightPx.toDouble()
        }
        // Share of the world's width and height (in Mercator units) the box covers.
        val lngShare = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0
        val latShare = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * PI)
        // At zoom z the world is TILE_DP * 2^z dp wide.
        val tilePx = TILE_DP * viewport.density
        val zoomX = if (lngShare > 0.0) log2(width / (tilePx * lngShare)) else MAX_ZOOM.toDouble()
        val zoomY = if (latShare > 0.0) log2(height / (tilePx * latShare)) else MAX_ZOOM.toDouble()
        return min(zoomX, zoomY).toFloat().coerceIn(MIN_ZOOM, MAX_ZOOM)
    }

    private fun mercatorY(latitude: Double): Double {
        val radians = latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE) * PI / 180.0
        return ln(tan(PI / 4 + radians / 2))
    }
}
