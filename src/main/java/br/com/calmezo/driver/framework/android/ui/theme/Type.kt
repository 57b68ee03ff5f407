/*
 * Overrides only bodyMedium in the Material 3 type scale, so every other text style keeps the
 * library default.
 */
package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A 24sp line height on 16sp text gives 1.5 spacing; this style uses the default font, not
 * sansationFamily.
 */
val Typography = Typography(
    bodyMedium = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)
