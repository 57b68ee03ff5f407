/*
 * Keeps one stored composable lambda that renders TextField with fixed sample label, placeholder
 * and error text, created once and reused.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextFieldKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        TextField(
            label = "label",
            placeholder = "placeholder",
            error = "error",
        )
    }
}
