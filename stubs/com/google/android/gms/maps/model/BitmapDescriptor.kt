// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/** A marker image. Made by [BitmapDescriptorFactory]; the map surface draws [bitmap]. */
class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)
