// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps.model

/**
 * The marker handed to click callbacks of the maps-compose `Marker`: its values at the time of
 * the click.
 */
class Marker internal constructor(
    val position: LatLng,
    val title: String?,
    val snippet: String?,
    val tag: Any?,
) {
    override fun toString(): String = "Marker(position=$position, title=$title, snippet=$snippet)"
}
