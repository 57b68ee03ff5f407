/*
 * Wraps content in MaterialTheme with one of two fixed color schemes plus the shared Typography;
 * the system dark setting picks the scheme unless the caller passes darkTheme.
 */
package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Color roles not set here, such as tertiary or error, keep the Material 3 defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Blue80,
    onPrimary = Blue20,
    secondary = PurpleGrey80,
    background = DarkestGray,
    surface = Black
)

private val LightColorScheme = lightColorScheme(
    primary = Blue40,
    onPrimary = LightestGray,
    secondary = PurpleGrey40,
    background = LightestGray,
    surface = White,

    )


/**
 * Previews or tests can pass darkTheme to force a scheme; no dynamic system colors are used.
 */
@Composable
fun TestsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,


        typography = Typography,
        content = content
    )
}
