package br.com.calmezo.driver.framework.android.ui.components

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/**
 * A map marker drawn with the given drawable. Both the marker and its info window call [onClick].
 */
@Composable
@GoogleMapComposable
fun MapMarker(
    context: Context,
    position: LatLng,
    title: String?,
    snippet: String,
    onClick: () -> Unit,
    @DrawableRes iconResourceId: Int,
) {
    // The drawable is drawn into a bitmap, which the marker icon needs.
    val icon = remember(iconResourceId) {
        BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(context, iconResourceId)!!.toBitmap())
    }
    Marker(
        state = remember(position) { MarkerState(position) },
        title = title,
        snippet = snippet,
        icon = icon,
        onClick = {
            onClick()
            true
        },
        onInfoWindowClick = { onClick() },
    )
}
