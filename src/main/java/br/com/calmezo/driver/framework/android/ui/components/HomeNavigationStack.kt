/*
 * Builds the logged-in UI: a Scaffold whose bottom bar holds one item per BottomNavItem entry and
 * whose body is a NavHost starting at Screen.Home. One NavHostController drives both: the bar
 * reads its current back stack entry to mark the selected item, and navigates when an item is
 * tapped. A remembered Navigator and SnackbarHostState are passed to every screen, so all of them
 * navigate and post messages through the same objects. Routes are type-safe Screen classes, and
 * each screen except MarketplaceIntegration gets a Hilt view model.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import br.com.calmezo.driver.domain.entities.MarketplaceTypes
import br.com.calmezo.driver.framework.android.ui.router.BottomNavItem
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.screens.CameraScreen
import br.com.calmezo.driver.framework.android.ui.screens.HomeScreen
import br.com.calmezo.driver.framework.android.ui.screens.IntegrationsScreen
import br.com.calmezo.driver.framework.android.ui.screens.MarketplaceIntegrationScreen
import br.com.calmezo.driver.framework.android.ui.screens.NewIntegrationScreen
import br.com.calmezo.driver.framework.android.ui.screens.OrdersScreen
import br.com.calmezo.driver.framework.android.ui.screens.ProfileScreen

/**
 * The logged-in screens, with a bottom bar for Home, Orders and Profile.
 */
@Composable
fun HomeNavigationStack(navController: NavHostController = rememberNavController()) {
    // Remembered so that pending messages survive recomposition; the Scaffold's host and every
    // screen share this one state.
    val snackBarHostState = remember { SnackbarHostState() }
    // Keyed on navController, so a different controller gets a new Navigator instead of one bound
    // to the old controller.
    val navigator = remember(navController) { Navigator(navController) }
    val backStackEntry by navController.currentBackStackEntryAsState()

    Scaffold(
        snackbarHost = { SnackbarHost(snackBarHostState) },
        bottomBar = {
            NavigationBar {
                // Selection compares route classes through hasRoute, so a tab is marked only while
                // its own screen is on top, not a screen opened from it.
                BottomNavItem.entries.forEach { item ->
                    NavigationBarItem(
                        selected = backStackEntry?.destination?.hasRoute(item.screen::class) == true,
                        onClick = {
                            navController.navigate(item.screen) {
                                // Pops back to the start destination and saves the popped stack,
                                // so switching tabs never piles up entries and Back from any tab
                                // lands on Home.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                // Tapping the tab that is already showing does not push a second
                                // copy.
                                launchSingleTop = true
                                // Brings back the saved stack of a tab visited before, so screens
                                // opened inside that tab reappear.
                                restoreState = true
                            }
                        },
                        icon = { Icon(item.icon(), contentDescription = null) },
                        label = { Text(item.label()) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = Screen.Home,
            modifier = Modifier.padding(padding),
        ) {
            composable<Screen.Home> { HomeScreen(navigator, snackBarHostState, hiltViewModel()) }
            composable<Screen.Orders> { OrdersScreen(navigator, snackBarHostState, hiltViewModel()) }
            composable<Screen.Profile> { ProfileScreen(navigator, snackBarHostState, hiltViewModel()) }
            composable<Screen.Scanner> { CameraScreen(navigator, snackBarHostState, hiltViewModel()) }
            composable<Screen.Integrations> { IntegrationsScreen(navigator, snackBarHostState, hiltViewModel()) }
            composable<Screen.NewIntegration> { NewIntegrationScreen(navigator, snackBarHostState, hiltViewModel()) }
            composable<Screen.MarketplaceIntegration> { entry ->
                val route = entry.toRoute<Screen.MarketplaceIntegration>()
                // valueOf needs the exact constant name and throws IllegalArgumentException for
                // any other marketplaceId; this screen takes no view model.
                MarketplaceIntegrationScreen(navigator, snackBarHostState, MarketplaceTypes.valueOf(route.marketplaceId))
            }
        }
    }
}
