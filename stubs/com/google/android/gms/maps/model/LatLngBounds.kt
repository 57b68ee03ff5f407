// Stand-in for the Google Maps SDK (play-services-maps) written for this project: the real library
// needs Google Play services, which don't exist under Robolectric. Only the members the app uses.
package com.google.android.gms.maps.model

/**
 * The box between [southwest] and [northeast]. Boxes crossing the 180th meridian are not
 * modelled: the builder takes the plain minimum and maximum longitude.
 */
class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    init {
        require(southwest.latitude <= northeast.latitude) {
            "southern latitude exceeds northern latitude (${southwest.latitude} > ${northeast.latitude})"
        }
    }

    /** The middle of the box. */
    val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2.0,
            (southwest.longitude + northeast.longitude) / 2.0,
        )

    override fun equals(other: Any?): Boolean =
        other is LatLngBounds && other.southwest == southwest && other.northeast == northeast

    override fun hashCode(): Int = 31 * southwest.hashCode() + northeast.hashCode()

    override fun toString(): String = "LatLngBounds(southwest=$southwest, northeast=$northeast)"

    /** Grows a box around every included point. */
    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var west = Double.POSITIVE_INFINITY
        private var east = Double.NEGATIVE_INFINITY

        fun include(point: LatLng): Builder {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            west = minOf(west, point.longitude)
            east = maxOf(east, point.longitude)
            return this
        }

        /** Throws [IllegalStateException] when no point was included. */
        fun build(): LatLngBounds {
            check(south <= north) { "no included points" }
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
