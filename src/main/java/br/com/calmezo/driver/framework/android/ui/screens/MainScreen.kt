/*
 * Shows a splash screen while the view model looks up the account, then routes on the collected UI
 * state. Authenticated starts HomeActivity and finishes this task's activities, NotAuthenticated
 * navigates to Login with the back stack cleared, and any other state shows a loading text under
 * the logo. An effect keyed on Unit starts the lookup once, and each new state from uiState
 * recomposes the screen to pick a branch.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.main.MainState
import br.com.calmezo.driver.adapters.presentation.main.MainViewModel
import br.com.calmezo.driver.framework.android.ui.activities.HomeActivity
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

@Composable
fun MainScreen(
    navController: NavController,
    viewModel: MainViewModel,
) {
    // Stays null, hiding the loading row, until a state other than Authenticated or
    // NotAuthenticated is composed.
    var loadingText by remember { mutableStateOf<String?>(null) }
    // MainState.Default is the value used until uiState first emits.
    val result = viewModel.uiState.collectAsState(MainState.Default).value

    when (result) {
        is MainState.Authenticated -> {
            val context = LocalContext.current

            val intent = Intent(context, HomeActivity::class.java)
            // Keyed on result, so the activity start and finishAffinity run once per new
            // Authenticated value, not on each recomposition; if the context is not an Activity,
            // only the start happens.
            LaunchedEffect(result) {
                context.startActivity(intent)
                (context as? Activity)?.finishAffinity()
            }
        }

        is MainState.NotAuthenticated -> LaunchedEffect(result) {
            navController.navigate(Screen.Login) {
                // Popping up to the graph's own id, inclusive, empties the back stack, so Back
                // from Login does not return to this screen.
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
            }
        }

        else -> {
            // No branch sets loadingText back to null, so once it is set it stays set.
            loadingText = stringResource(R.string.loading)
        }
    }

    // Keyed on Unit, so getAccount runs once when the screen first appears, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.getAccount() }

    OnViewInitialized(loadingText)
}

@Composable
private fun OnViewInitialized(loadingText: String?) {
    // With the logo row taking all weighted space, SpaceBetween leaves the loading row pinned to
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.Screen.padding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo),
                contentDescription = stringResource(id = R.string.app_name),
            )
        }

        // The loading row is composed only when there is text to show.
        loadingText?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.size(Dimens.Spaces.small))
                Text(
                    text = loadingText,
                    fontFamily = sansationFamily
                )
                Spacer(modifier = Modifier.size(Dimens.Spaces.small))
            }
        }
    }
}


/**
 * Renders the layout with a fixed text, without a view model or navigation.
 */
@Preview(name = "Loading A User Account")
@Composable
private fun PreviewOnViewInitialized() {
    OnViewInitialized(loadingText = "Loading...")
}
