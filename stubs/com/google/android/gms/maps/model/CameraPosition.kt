// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps.model

/** Where the map camera looks: [target] at [zoom] (0 shows the whole world in one 256 dp tile). */
data class CameraPosition(
    val target: LatLng,
    val zoom: Float,
    val tilt: Float = 0f,
    val bearing: Float = 0f,
) {
    companion object {
        @JvmStatic
        fun fromLatLngZoom(target: LatLng, zoom: Float): CameraPosition = CameraPosition(target, zoom, 0f, 0f)
    }
}
