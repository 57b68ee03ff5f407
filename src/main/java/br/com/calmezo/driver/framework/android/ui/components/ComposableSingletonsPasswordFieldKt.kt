/*
 * Keeps one stored composable lambda that renders PasswordField with fixed sample label and
 * placeholder text.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPasswordFieldKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        PasswordField(
            label = "label",
            placeholder = "password",
        )
    }
}
