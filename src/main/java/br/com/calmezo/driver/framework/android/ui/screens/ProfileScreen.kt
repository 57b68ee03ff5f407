/*
 * Builds the profile screen in Jetpack Compose: a title, a scrollable menu, a logout row behind a
 * confirmation dialog, and the app version at the bottom. ProfileScreen collects the view model's
 * uiState and reacts to each state. Default starts the device-token fetch, and DeviceToken stores
 * the token. LoggedOut restarts MainActivity and finishes the current task's activities. Error
 * shows a snackbar. OnViewInitialized draws the layout and hands taps back through callbacks. Its
 * only own state is the dialog flag.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.profile.ProfileState
import br.com.calmezo.driver.adapters.presentation.profile.ProfileViewModel
import br.com.calmezo.driver.framework.android.ui.activities.MainActivity
import br.com.calmezo.driver.framework.android.ui.components.Dialog
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.components.shimmerBrush
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

@Composable
fun ProfileScreen(
    navigator: Navigator = Navigator(rememberNavController()),
    snackBarHostState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // Used by the copy callback, which puts an empty string on the clipboard while the token is
    // still null.
    val clipboardManager = LocalClipboardManager.current

    // Stays null until a DeviceToken state arrives.
    val token = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(true) }

    // The layout is composed before uiState is read, so it reads isLoading as left by the previous
    // composition.
    OnViewInitialized(
        isLoading = isLoading.value,
        onCopyFCM = {
            clipboardManager.setText(AnnotatedString(token.value ?: ""))
        },
        onOpenIntegrations = {
            navigator.navigateTo(Screen.Integrations)
        },
        onLogout = {
            viewModel.logout()
        },
    )

    // The initial value is Default, so the first composition takes the Default branch and starts
    // the token fetch.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(ProfileState.Default)

    when (val currentState = uiState) {
        // Keyed on Unit, the fetch runs once while this branch stays composed. If the state leaves
        // Default and later returns, the branch is composed again and the fetch runs again.
        ProfileState.Default -> LaunchedEffect(Unit) { viewModel.getDeviceToken() }
        is ProfileState.DeviceToken -> token.value = currentState.token
        // The intent targets MainActivity from whatever context is current; that context is also
        // the one finished below.
        ProfileState.LoggedOut -> {
            val context = LocalContext.current
            val intent = Intent(context, MainActivity::class.java)

            // Once per LoggedOut, not on each recomposition before the activity finishes.
            LaunchedEffect(currentState) {
                // The new activity is started before the old ones are finished. With as?, a
                // context that is not an Activity starts MainActivity but skips finishAffinity.
                context.startActivity(intent)

                (context as? Activity)?.finishAffinity()
            }
        }
        is ProfileState.Error -> {
            // The key is the state itself, so an Error that is not equal to the previous one shows
            // a new snackbar. showSnackbar suspends until the snackbar is dismissed or times out.
            LaunchedEffect(currentState) { snackBarHostState.showSnackbar(currentState.message) }
        }
        else -> {}
    }

    // True only while uiState is Loading. Changing it schedules a recomposition, which then passes
    // the new value into the layout.
    isLoading.value = uiState is ProfileState.Loading
}

@Composable
fun OnViewInitialized(
    isLoading: Boolean = true,
    onCopyFCM: () -> Unit,
    onOpenIntegrations: () -> Unit,
    onLogout: () -> Unit,
) {
    // Set by tapping the logout row and cleared only by dismiss; confirming calls onLogout without
    // resetting it.
    var showLogoutDialog by remember { mutableStateOf(value = false) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(Dimens.Screen.padding)) {
            Text(
                text = stringResource(id = R.string.profile),
                fontSize = 24.sp,
                fontFamily = sansationFamily,
            )
        }
        // weight(1f) gives the menu all leftover height, pushing the logout and version rows to
        // the bottom.
        Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                MenuItem(
                    title = stringResource(id = R.string.menu_item_integrations),
                    onClick = onOpenIntegrations,
                )
            }
        }
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .clickable { showLogoutDialog = true }
                    .drawBehind {
                        // drawBehind comes before padding, so size spans the padded row and the
                        // line sits on its bottom edge. 1 * density turns 1 dp into pixels, for
                        // example 2.75 px at density 2.75.
                        drawLine(
                            color = Color.LightGray,
                            start = Offset(x = 0f, y = size.height),
                            end = Offset(x = size.width, y = size.height),
                            strokeWidth = 1 * density,
                        )
                    }
                    .padding(horizontal = Dimens.Screen.padding, vertical = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.logout),
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily,
            )
        }
        Row(modifier = Modifier.fillMaxWidth().padding(Dimens.Screen.padding)) {
            val context = LocalContext.current
            val packageName = context.packageName
            // Flags 0 ask for the app's own package info with no extra data; versionName may be
            // null, which is why the text below falls back to "".
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName

            Text(
                text = stringResource(id = R.string.app_version, versionName ?: ""),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 12.sp,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center,
            )
        }
    }

    // Shown only while the flag is true; the title, text and button labels come from string
    // resources.
    if (showLogoutDialog) Dialog(
        title = stringResource(id = R.string.dialog_logout_title),
        description = stringResource(id = R.string.dialog_logout_description),
        confirmationText = stringResource(id = R.string.yes),
        onConfirm = onLogout,
        onDismiss = { showLogoutDialog = false },
        dismissText = stringResource(id = R.string.no),
    )
}

/**
 * isLoading is passed to shimmerBrush as showShimmer. Background comes before clickable and
 * padding, so the tap area and shimmer cover the whole padded row.
 */
@Composable
private fun MenuItem(
    title: String,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) =
    Text(
        modifier =
            Modifier.fillMaxWidth()
                .background(brush = shimmerBrush(showShimmer = isLoading, targetValue = 1300f))
                .clickable(onClick = onClick)
                .padding(horizontal = Dimens.Screen.padding, vertical = 16.dp),
        text = title,
        fontWeight = FontWeight.Bold,
        fontFamily = sansationFamily,
    )

@Preview
@Composable
private fun PreviewOnViewInitialized() {
    // Uses ProfileScreen's defaults, so the preview gets a fresh nav controller, a new snackbar
    // host and a view model from hiltViewModel.
    ProfileScreen()
}
