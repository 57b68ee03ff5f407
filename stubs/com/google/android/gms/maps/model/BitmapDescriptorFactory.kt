// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    /** Uses [image] as the marker icon; the bitmap is drawn as given, so it must stay unrecycled. */
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}
