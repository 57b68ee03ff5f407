// Stand-in for maps-compose (com.google.maps.android:maps-compose) written for this project: the
// real library draws through the Google Maps SDK, which needs Google Play services, and those
// don't exist under Robolectric. Only the members the app uses.
package com.google.maps.android.compose

/**
 * Map settings. The plain surface has no location layer, so [isMyLocationEnabled] is kept but
 * draws nothing.
 */
data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
)
