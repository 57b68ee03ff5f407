// Stand-in for Google Play services location, written for this project: Play services don't exist
// under Robolectric. The fused client hands on to android.location.LocationManager (GPS provider),
// whose fixes Robolectric can simulate as the device.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
