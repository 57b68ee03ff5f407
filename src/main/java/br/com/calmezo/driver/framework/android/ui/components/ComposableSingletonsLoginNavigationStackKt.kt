/*
 * Keeps one stored composable lambda that renders LoginNavigationStack with its default arguments,
 * for reuse.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoginNavigationStackKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        LoginNavigationStack()
    }
}
