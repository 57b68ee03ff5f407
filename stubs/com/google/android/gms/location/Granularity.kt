// Stand-in for Google Play services location (see LocationServices.kt).
package com.google.android.gms.location

object Granularity {
    const val GRANULARITY_PERMISSION_LEVEL = 0
}
