package br.com.calmezo.driver.framework.android.ui.components

import androidx.navigation.NavHostController
import br.com.calmezo.driver.framework.android.ui.router.Screen

/**
 * Moves between the destinations of one navigation stack.
 */
class Navigator(private val navController: NavHostController) {

    /**
     * With [isClearBackStack], the current screen leaves the back stack, so Back never returns
     * to it.
     */
    fun navigateTo(route: Screen, isClearBackStack: Boolean = false) {
        val current = navController.currentDestination?.id
        navController.navigate(route) {
            if (isClearBackStack && current != null) {
                popUpTo(current) { inclusive = true }
            }
            launchSingleTop = true
        }
    }

    fun navigateBack() {
        navController.popBackStack()
    }
}
