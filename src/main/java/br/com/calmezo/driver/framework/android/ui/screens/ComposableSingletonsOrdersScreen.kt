/*
 * Holds the orders screen's shared composables in one singleton. They include labels for track,
 * scan and navigate, each in the sansation font. There is also an empty tab indicator and an empty
 * tab divider, which draw nothing when passed to a tab row. Each field is created once, so callers
 * reuse the same instances.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

object ComposableSingletonsOrdersScreen {

    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.btn_track),
            fontFamily = sansationFamily
        )
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.scan),
            fontFamily = sansationFamily
        )
    }

    // Tab indicator that draws nothing
    internal val lambda3: @Composable (List<TabPosition>) -> Unit = {
    }

    // Tab divider that draws nothing
    internal val lambda4: @Composable () -> Unit = {
    }

    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.navigate),
            fontFamily = sansationFamily
        )
    }

    /**
     * Shows the same navigate label as lambda5 but is a separate instance.
     */
    internal val lambda6: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.navigate),
            fontFamily = sansationFamily
        )
    }
}
