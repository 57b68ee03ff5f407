// Stand-in for maps-compose (com.google.maps.android:maps-compose) written for this project: the
// real library draws through the Google Maps SDK, which needs Google Play services, and those
// don't exist under Robolectric. Only the members the app uses.
package com.google.maps.android.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as MarkerModel

/** Where a [Marker] sits. Reading [position] in composition follows its changes. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

private val DefaultPinColor = Color(0xFFEA4335)
private val LabelColor = Color(0xFF202124)

/**
 * One marker on the plain map surface, drawn as a row: the pin (the [icon] bitmap, or a red dot
 * when there is none) and, when [title] or [snippet] is set, its info window showing them.
 *
 * - Clicking the pin calls [onClick] with the marker. When it returns false (not consumed), the
 *   default happens: the camera of the enclosing [GoogleMap] centres on the marker.
 * - Clicking the info window (the title and snippet texts) calls [onInfoWindowClick].
 *
 * The pin's content description is [title], or [snippet] when there is no title, or "Marker".
 * Nothing is drawn when [visible] is false.
 */
@Composable
@GoogleMapComposable
fun Marker(
    state: MarkerState = remember { MarkerState() },
    title: String? = null,
    snippet: String? = null,
    icon: BitmapDescriptor? = null,
    tag: Any? = null,
    visible: Boolean = true,
    onClick: (MarkerModel) -> Boolean = { false },
    onInfoWindowClick: (MarkerModel) -> Unit = {},
) {
    if (!visible) return
    val camera = LocalCameraPositionState.current
    val position = state.position
    val pinDescription = title ?: snippet ?: "Marker"
    val model = { MarkerModel(position, title, snippet, tag) }

    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clickable(role = Role.Button) {
                    if (!onClick(model())) camera?.move(CameraUpdateFactory.newLatLng(position))
                }
                .semantics { contentDescription = pinDescription },
            contentAlignment = Alignment.Center,
        ) {
            if (icon != null) {
                val image = remember(icon) { icon.bitmap.asImageBitmap() }
                Image(bitmap = image, contentDescription = null, modifier = Modifier.fillMaxSize())
            } else {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(DefaultPinColor),
                )
            }
        }
        if (title != null || snippet != null) {
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clickable { onInfoWindowClick(model()) },
            ) {
                if (title != null) {
                    BasicText(
                        text = title,
                        style = TextStyle(color = LabelColor, fontSize = 14.sp, fontWeight = FontWeight.Bold),
                    )
                }
                if (snippet != null) {
                    BasicText(text = snippet, style = TextStyle(color = LabelColor, fontSize = 12.sp))
                }
            }
        }
    }
}
