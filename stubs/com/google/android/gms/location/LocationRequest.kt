// Stand-in for Google Play services location (see LocationServices.kt).
package com.google.android.gms.location

class LocationRequest private constructor(
    val priority: Int,
    val intervalMillis: Long,
    val minUpdateDistanceMeters: Float,
    val granularity: Int,
    val waitForAccurateLocation: Boolean,
) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minUpdateDistanceMeters = 0f
        private var granularity = Granularity.GRANULARITY_PERMISSION_LEVEL
        private var waitForAccurateLocation = false

        /**
         * A negative distance is kept here, while Play services' builder throws
         * IllegalArgumentException for it.
         */
        fun setMinUpdateDistanceMeters(meters: Float) = apply { minUpdateDistanceMeters = meters }
        fun setGranularity(value: Int) = apply { granularity = value }
        fun setWaitForAccurateLocation(value: Boolean) = apply { waitForAccurateLocation = value }
        fun build() = LocationRequest(priority, intervalMillis, minUpdateDistanceMeters, granularity, waitForAccurateLocation)
    }
}
