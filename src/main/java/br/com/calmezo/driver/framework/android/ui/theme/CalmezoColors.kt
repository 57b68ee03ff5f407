package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.ui.graphics.Color

object CalmezoColors {
    val primary = Blue80

    val error = Color(0xFFEB5E5E)

    /**
     * Same red as error at alpha 0x4D, 77/255, about 30% opacity.
     */
    val errorTranslucent = Color(0x4DEB5E5E)
}
