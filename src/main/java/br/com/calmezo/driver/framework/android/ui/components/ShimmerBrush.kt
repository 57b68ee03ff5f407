/*
 * Returns a Brush that paints nothing when shimmer is off, or else a light gray gradient whose end
 * point sweeps along the diagonal and back without stopping.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A loading placeholder: a gradient sweeping to [targetValue] while [showShimmer], otherwise a
 * transparent brush, so content painted over it shows as usual.
 */
@Composable
fun shimmerBrush(showShimmer: Boolean = true, targetValue: Float = 1000f): Brush {
    if (!showShimmer) {
        // Same return type in both branches, so callers can apply the brush whatever showShimmer
        // is.
        return Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
    }
    val colors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    // Runs from 0 to targetValue in 800 ms and then back; with the default of 1000 the end point
    // moves between (0,0) and (1000,1000) px.
    val translate by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Reverse),
        label = "shimmer",
    )
    // The start stays at the origin, so the gradient stretches and shrinks along the diagonal
    // rather than sliding.
    return Brush.linearGradient(colors, start = Offset.Zero, end = Offset(translate, translate))
}
