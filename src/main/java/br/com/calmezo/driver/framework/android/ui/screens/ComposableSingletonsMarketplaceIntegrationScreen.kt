/*
 * Keeps one label for the open button in a singleton, so callers share a single lambda instance.
 * It reads the string resource when it composes and renders it in the sansation font.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

object ComposableSingletonsMarketplaceIntegrationScreen {

    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.btn_open),
            fontFamily = sansationFamily
        )
    }
}
