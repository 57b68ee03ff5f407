/*
 * Builds the logged-out UI: a Scaffold holding a NavHost that starts at Screen.Main and also has
 * Login, SignUp, Feedback and Invitation routes. Main gets the raw NavHostController, while the
 * other screens share a remembered Navigator and SnackbarHostState.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import br.com.calmezo.driver.Constant
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.screens.InvitationScreen
import br.com.calmezo.driver.framework.android.ui.screens.LoginScreen
import br.com.calmezo.driver.framework.android.ui.screens.MainScreen
import br.com.calmezo.driver.framework.android.ui.screens.SignUpScreen

/**
 * The logged-out screens. An invitation link (APP_URL/invite/{token}) opens Screen.Invitation.
 */
@Composable
fun LoginNavigationStack(navController: NavHostController = rememberNavController()) {
    // Shared by every screen here, so all their messages appear in this Scaffold's single host.
    val snackBarHostState = remember { SnackbarHostState() }
    // Keyed on navController, as in HomeNavigationStack.
    val navigator = remember(navController) { Navigator(navController) }

    Scaffold(snackbarHost = { SnackbarHost(snackBarHostState) }) { padding ->
        NavHost(
            navController = navController,
            startDestination = Screen.Main,
            modifier = Modifier.padding(padding),
        ) {
            composable<Screen.Main> { MainScreen(navController, hiltViewModel()) }
            composable<Screen.Login> { LoginScreen(navigator, snackBarHostState, hiltViewModel()) }
            composable<Screen.SignUp> { SignUpScreen(navigator, snackBarHostState, hiltViewModel()) }
            // Content is a reference to invoke on a FeedbackDestination built with navigator, so
            // that object renders this route.
            composable<Screen.Feedback>(content = FeedbackDestination(navigator)::invoke)
            // navDeepLink derives the URI pattern from the route's fields under basePath, so
            // APP_URL/invite/abc opens this route with token abc.
            composable<Screen.Invitation>(
                deepLinks = listOf(navDeepLink<Screen.Invitation>(basePath = "${Constant.APP_URL}/invite")),
            ) { entry ->
                InvitationScreen(navigator, snackBarHostState, hiltViewModel(), entry.toRoute<Screen.Invitation>().token)
            }
        }
    }
}
