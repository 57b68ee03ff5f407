// Stand-in for maps-compose (com.google.maps.android:maps-compose) written for this project: the
// real library draws through the Google Maps SDK, which needs Google Play services, and those
// don't exist under Robolectric. Only the members the app uses.
package com.google.maps.android.compose

/**
 * Marks composables meant for the content of [GoogleMap]. On this stand-in the markers are
 * ordinary UI nodes, so this is a plain annotation with no applier check.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FILE,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
)
annotation class GoogleMapComposable
