/*
 * Holds the permission screen's two button labels in a singleton: one to open settings and one to
 * allow. Each reads its string when it composes.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

object ComposableSingletonsPermissionScreen {

    /**
     * Unlike lambda2, it sets no fontFamily, so this label takes its font from the surrounding
     * text style instead of the sansation family.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.open_settings))
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.allow),
            fontFamily = sansationFamily
        )
    }
}
