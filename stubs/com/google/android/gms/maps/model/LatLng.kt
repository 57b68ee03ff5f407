// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps.model

/** A point on the globe in degrees. */
data class LatLng(val latitude: Double, val longitude: Double)
