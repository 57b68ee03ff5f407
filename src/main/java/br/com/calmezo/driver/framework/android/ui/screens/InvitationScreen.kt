/*
 * Drives the invitation screen for the given token: it asks the view model for the current user,
 * opens a login sheet when no one is signed in, validates the token once logged in, and returns to
 * the main screen on success or error. InvitationScreen owns the sheet state and a loading flag,
 * maps each InvitationState to a one-shot effect, and hands rendering to OnViewInitialized. The
 * view model's login and the navigator's routes are passed down as callbacks, so the sheet never
 * calls either directly.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.os.Debug
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.invitation.InvitationState
import br.com.calmezo.driver.adapters.presentation.invitation.InvitationViewModel
import br.com.calmezo.driver.framework.android.ui.components.BaseScreen
import br.com.calmezo.driver.framework.android.ui.components.BottomSheet
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily
import kotlinx.coroutines.delay

@Composable
fun InvitationScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: InvitationViewModel,
    token: String,
) {
    // Waits only for a debugger that is attaching; with none, the screen composes at once.
    if (Debug.isDebuggerConnected()) Debug.waitForDebugger()
    // With partial expansion skipped, show() and hide() move the sheet straight between hidden and
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Kept as its own state so the loading flag survives recomposition and can be written at the
    // end of this function.
    val isLoading = remember { mutableStateOf(false) }

    OnViewInitialized(
        isLoading = isLoading.value,
        onDismiss = remember(navigator) {
            {
                // Dismissing the sheet without logging in leaves the invitation and goes to the
                // main screen.
                navigator.navigateTo(Screen.Main, true)
            }
        },
        onLogin = remember(viewModel) { { username, password -> viewModel.login(username, password) } },
        onSignUp = remember(navigator) { { navigator.navigateTo(Screen.SignUp) } },
        sheetState = sheetState
    )

    // Because the initial value is Default, the first composition takes the Default branch and
    // starts getCurrentUser.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(initialValue = InvitationState.Default)
    // Each branch is a separate call site, so its LaunchedEffect starts when the state enters that
    // branch and is cancelled when it leaves. Keying on Unit stops it from restarting while the
    // state stays in the same branch.
    when (uiState.value) {
        is InvitationState.Default -> LaunchedEffect(Unit) { viewModel.getCurrentUser() }

        is InvitationState.NotAuthenticated -> LaunchedEffect(Unit) {
            // The sheet opens 250 ms after NotAuthenticated arrives. If the state changes first,
            // the coroutine is cancelled and the sheet stays hidden.
            delay(250)
            sheetState.show()
        }

        is InvitationState.LoggedIn -> LaunchedEffect(Unit) {
            // hide() suspends until the sheet is closed, so token validation begins only after
            // that.
            sheetState.hide()
            viewModel.validate(token)
        }

        is InvitationState.Error -> LaunchedEffect(Unit) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so navigation
            // happens only afterwards.
            snackBarHostState.showSnackbar((uiState.value as InvitationState.Error).message)
            navigator.navigateTo(Screen.Main, true)
        }

        is InvitationState.Success -> LaunchedEffect(Unit) { navigator.navigateTo(Screen.Main, true) }
        else -> Unit
    }
    // The flag is written after OnViewInitialized has read it. The write triggers another
    // recomposition, and that pass shows the spinner for the new state.
    isLoading.value = uiState.value is InvitationState.Loading
}

/**
 * The defaults let the preview call this with only isLoading.
 */
@Composable
private fun OnViewInitialized(
    isLoading: Boolean,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit = {},
    onLogin: (username: String, password: String) -> Unit = { _, _ -> },
    onSignUp: () -> Unit = {},
) {
    // The logo is placed above a full-size column that centres the illustration, texts and
    // optional spinner vertically.
    BaseScreen(modifier = Modifier.padding(Dimens.Screen.padding)) {
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Image(painter = painterResource(R.drawable.illus_invite), contentDescription = "")
            Spacer(Modifier.height(Dimens.Spaces.big))
            Text(
                text = stringResource(R.string.title_opening_invite),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.Spaces.small),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.description_opening_invite),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 24.sp,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(Dimens.Spaces.bigger))
            // The same flag is also passed to LoginView, so the screen and the sheet reflect one
            // loading state.
            if (isLoading) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) { CircularProgressIndicator(color = MaterialTheme.colorScheme.primary) }
            }
        }
    }

    // The sheet is emitted after the screen content and uses the caller's sheetState, so
    // InvitationScreen's effects control when it shows and hides.
    BottomSheet(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        Text(
            text = stringResource(R.string.login),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.Spaces.small),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sansationFamily,
            textAlign = TextAlign.Center,
        )
        LoginView(
            modifier = Modifier
                .padding(Dimens.Screen.padding),
            isLoading = isLoading,
            onLogin = onLogin,
            onSignUp = onSignUp,
        )
    }
}

@PXL4Preview
@Composable
private fun PreviewOnViewInitialized() {
    // The default sheet state starts hidden, so the preview shows only the screen with its
    // spinner.
    OnViewInitialized(isLoading = true)
}
