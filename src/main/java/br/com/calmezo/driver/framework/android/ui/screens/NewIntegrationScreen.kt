/*
 * Runs a QR-code scan flow: it asks for camera permission, opens a bottom sheet with a live camera
 * once access is granted, and passes the first detected code to IntegrationViewModel. The outer
 * function holds the local UI flags and reacts to each IntegrationState. It checks permissions on
 * Default, saves a temporary integration on QRCode, navigates on Started and shows a snackbar on
 * Error. OnViewInitialized only draws the screen from those flags and sends user events back
 * through callbacks.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.calmezo.driver.adapters.presentation.integrations.IntegrationState
import br.com.calmezo.driver.adapters.presentation.integrations.IntegrationViewModel
import br.com.calmezo.driver.framework.android.ui.components.BaseScreen
import br.com.calmezo.driver.framework.android.ui.components.BottomSheet
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.extensions.hasPermissions
import br.com.calmezo.driver.framework.android.ui.models.Permission
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.Blue100
import br.com.calmezo.driver.framework.android.ui.theme.Blue80

import kotlinx.coroutines.launch

@Composable
fun NewIntegrationScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: IntegrationViewModel,
) {
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to true, show() opens the sheet straight to full height
    // instead of stopping at a half-open state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts as false, so the permission screen is drawn until the Default branch below confirms
    // access; remember keeps the value across recompositions.
    var hasPermissions by remember { mutableStateOf(false) }
    var isCameraFrozen by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }

    // A single camera permission; the same list is used both for the check in the Default branch
    // and for PermissionsScreen.
    val permissions = arrayListOf<Permission>(Permission.Camera)

    OnViewInitialized(
        sheetState = sheetState,
        isLoading = isLoading,
        hasPermissions = hasPermissions,
        isCameraFrozen = isCameraFrozen,
        permissions = permissions,
        onQRCodeDetected = { qrCode ->
            scope.launch { sheetState.hide() }
            isCameraFrozen = true
            viewModel.detectQRCode(qrCode)
        },
        onStartButtonClicked = {
            scope.launch { sheetState.show() }
        },
        onRequestPermissions = {
            viewModel.init()
        },
    )

    val uiState by viewModel.uiState.collectAsState()
    when (val state = uiState) {
        is IntegrationState.Default -> {
            val activity = LocalActivity.current
            // Runs directly in composition, so it repeats on every recomposition while the state
            // stays Default; setting the flag to true triggers a recomposition that swaps in the
            // camera sheet.
            if (activity.hasPermissions(permissions)) hasPermissions = true else viewModel.requestPermission()
        }
        is IntegrationState.RequestPermission -> hasPermissions = false
        is IntegrationState.QRCode -> LaunchedEffect(state) {
            viewModel.saveTemporaryIntegration(
                marketplaceId = state.marketplace.id,
                shippingId = state.shippingId,
            )
        }
        is IntegrationState.Started -> LaunchedEffect(state) {
            // Clearing the back stack means back navigation cannot return to this scanning screen.
            navigator.navigateTo(
                route = Screen.MarketplaceIntegration(state.marketplaceId),
                isClearBackStack = true,
            )
        }
        is IntegrationState.Error -> {
            LaunchedEffect(state) {
                // showSnackbar suspends until the snackbar is dismissed; the state key stops the
                // same error from being shown again on recomposition.
                snackBarHostState.showSnackbar(state.message)
            }
        }
        else -> {}
    }

    // Loading falls into the empty else branch above, so the loading flag is derived here after
    // the when, from the same uiState value.
    isLoading = uiState is IntegrationState.Loading
}

/**
 * Draws the screen from the flags and callbacks it receives and holds no state of its own. It
 * shows a footer button and, depending on hasPermissions, either the camera bottom sheet or
 * PermissionsScreen.
 */
@Composable
private fun OnViewInitialized(
    sheetState: SheetState = rememberModalBottomSheetState(),
    isLoading: Boolean = false,
    hasPermissions: Boolean = false,
    isCameraFrozen: Boolean = false,
    permissions: ArrayList<Permission> = arrayListOf(),
    onQRCodeDetected: (qrCode: String) -> Unit = {},
    onStartButtonClicked: () -> Unit = {},
    onRequestPermissions: () -> Unit = {},
) {
    BaseScreen(footer = {
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            onClick = { onStartButtonClicked() },
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Blue80,
                contentColor = Color.White,
                disabledContainerColor = Blue100,
                disabledContentColor = Color.White,
            ),
            content = {
                Text(text = "Importar produtos")
            },
        )
    }, content = ComposableSingletonsNewIntegrationScreen.lambda2)

    if (hasPermissions) {
        BottomSheet(
            modifier = Modifier
                .padding(top = 80.dp),
            sheetState = sheetState,
            isLoading = isLoading,
        ) {
            // Keeps the camera hidden while loading. Once loading ends it fades in after a 500 ms
            // delay over 200 ms, so it is fully visible 700 ms later.
            AnimatedVisibility(
                visible = isLoading.not(),
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 200,
                        delayMillis = 500,
                    ),
                ),
            ) {
                CameraView(
                    modifier = Modifier
                        .fillMaxHeight(0.80f)
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = Dimens.Screen.padding,
                        ),
                    paused = isCameraFrozen,
                    onQrCodeDetected = onQRCodeDetected,
                )
            }
        }
    } else {
        PermissionsScreen(
            requiredPermissions = permissions,
            onPermissionsGranted = onRequestPermissions,
        )
    }
}

@Preview
@Composable
private fun PreviewOnViewInitialized() {
    // Every default applies here, so hasPermissions is false and the preview shows
    // PermissionsScreen with an empty permission list.
    OnViewInitialized()
}
