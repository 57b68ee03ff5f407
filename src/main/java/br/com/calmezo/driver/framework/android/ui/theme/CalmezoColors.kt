package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.ui.graphics.Color

object CalmezoColors {
    val Primary = Blue80

    val Error = Color(0xFFEB5E5E)

    /**
     * Same red as Error at alpha 0x4D, 77/255, about 30% opacity.
     */
    val ErrorTranslucent = Color(0x4DEB5E5E)
}
