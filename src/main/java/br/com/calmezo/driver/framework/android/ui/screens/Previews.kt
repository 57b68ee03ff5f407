package br.com.calmezo.driver.framework.android.ui.screens

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a screen in light and dark mode.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewCombo

/**
 * Previews a screen on a Pixel 4 with the system bars.
 */
@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_4")
annotation class PXL4Preview
