/*
 * Maps each bottom-navigation entry to its Screen, with an icon and a label given as composable
 * lambdas so that stringResource and the icons resolve only when a composable calls them, within a
 * composition.
 */
package br.com.calmezo.driver.framework.android.ui.router

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.theme.Icons

enum class BottomNavItem(
    val screen: Screen,
    val icon: @Composable () -> ImageVector,
    val label: @Composable () -> String,
) {
    HOME(Screen.Home, { Icons.home }, { stringResource(R.string.home) }),
    ORDERS(Screen.Orders, { Icons.orders }, { stringResource(R.string.orders) }),
    PROFILE(Screen.Profile, { Icons.profile }, { stringResource(R.string.profile) }),
}
