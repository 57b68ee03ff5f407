/*
 * Defines the app's fixed color constants as 0xAARRGGBB literals, all with alpha FF (fully
 * opaque); Theme.kt and CalmezoColors build their colors from these values.
 */
package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.ui.graphics.Color

val Blue100 = Color(0xFFBDCFF3)
val PurpleGrey100 = Color(0xFFF1BDB3)


/**
 * Blue80 is both the dark scheme's primary and CalmezoColors.primary, so changing it changes both.
 */
val Blue80 = Color(0xFF83A7F2)
val PurpleGrey80 = Color(0xFFF58671)
val Pink80 = Color(0xFF8771F5)

val Blue40 = Color(0xFF566EA2)
val PurpleGrey40 = Color(0xFF625B71)
val Pink40 = Color(0xFF7D5260)

val Blue20 = Color(0xFF2C3E50)
val White = Color(0xFFF8F8F8)
val Black = Color(0xFF181818)
val LightestGray = Color(0xFFEBEBEB)
val DarkestGray = Color(0xFF303030)

val PickUpColor = Color(0xFFB5D1EA)
val DropOffColor = Color(0xFF99BD9C)

val MercadoLivreYellow = Color(0xFFFEE71E)
val MercadoLivreBlue = Color(0xFF34387A)
