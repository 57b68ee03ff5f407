/*
 * Holds two button labels as fields of a singleton object, so each composable lambda is built once
 * and the same instance is reused. Both read the update string when they compose and show it in
 * the sansation font.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

object ComposableSingletonsCameraScreen {

    /**
     * Its RowScope receiver lets it fill any slot that takes row content, such as a Material 3
     * Button's content.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.update),
            fontFamily = sansationFamily
        )
    }

    /**
     * Shows the same label as lambda1, but is a separate lambda instance.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.update),
            fontFamily = sansationFamily
        )
    }
}
