/*
 * Builds one font family from four bundled font files, from which Compose picks a file by the
 * requested weight and style.
 */
package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import br.com.calmezo.driver.R

/**
 * Italic has a file only at Normal weight, so light or bold italic requests have no exact file and
 * go through Compose's nearest-match rules.
 */
val sansationFamily = FontFamily(
    Font(R.font.sansation_light, weight = FontWeight.Light),
    Font(R.font.sansation_regular, weight = FontWeight.Normal),
    Font(R.font.sansation_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
    Font(R.font.sansation_bold, weight = FontWeight.Bold)
)
