// Stand-in for maps-compose (com.google.maps.android:maps-compose) written for this project: the
// real library draws through the Google Maps SDK, which needs Google Play services, and those
// don't exist under Robolectric. Only the members the app uses.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.MapViewport

// The camera of the enclosing GoogleMap, for markers that recentre it when clicked.
internal val LocalCameraPositionState = staticCompositionLocalOf<CameraPositionState?> { null }

private val MapSurfaceColor = Color(0xFFF2EFE9)

/**
 * A plain map surface: a light box filling [modifier], with no tiles. [content] runs inside it and
 * its markers are laid out one under the other, each as a clickable item (see [Marker]). The
 * surface reports its size to [cameraPositionState], so bounds moves get a real zoom, and its
 * semantics state description reads "camera <latitude>,<longitude> zoom <zoom>".
 * [properties] are kept but the plain surface draws nothing for them.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentDescription: String? = null,
    @Suppress("UNUSED_PARAMETER") properties: MapProperties = MapProperties(),
    content: @Composable @GoogleMapComposable () -> Unit = {},
) {
    val density = LocalDensity.current.density
    val description = contentDescription
    val camera = cameraPositionState.position
    val cameraDescription = "camera ${camera.target.latitude},${camera.target.longitude} zoom ${camera.zoom}"
    Box(
        modifier = modifier
            .background(MapSurfaceColor)
            .onSizeChanged { size ->
                cameraPositionState.viewport =
                    if (size.width > 0 && size.height > 0) MapViewport(size.width, size.height, density) else null
            }
            .semantics {
                if (description != null) this.contentDescription = description
                stateDescription = cameraDescription
            },
    ) {
        CompositionLocalProvider(LocalCameraPositionState provides cameraPositionState) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                content()
            }
        }
    }
}
