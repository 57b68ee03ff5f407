/*
 * Scans QR codes with CameraX and ML Kit and shows the scanned order in a bottom sheet, driven by
 * the states of CameraViewModel. CameraScreen collects uiState and reacts to it: it checks the
 * camera permission, fetches the order for a scanned tag, keeps the loaded order, navigates back
 * once the order is updated, and shows errors in a snackbar. CameraView feeds preview frames to a
 * QR-only analyzer and passes the first decoded value to viewModel.openBottomSheet. While the
 * sheet is open the camera is unbound, so no new codes are reported. OrderBottomSheet picks a
 * pick-up or drop-off layout from the shipping status, and its button sends the tag to
 * viewModel.update.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.compose.LocalActivity
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.camera.CameraState
import br.com.calmezo.driver.adapters.presentation.camera.CameraViewModel
import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.domain.entities.OrderStatusType
import br.com.calmezo.driver.framework.android.ui.components.BottomSheet
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.extensions.hasPermissions
import br.com.calmezo.driver.framework.android.ui.models.Permission
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.Blue100
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

import kotlinx.coroutines.launch

@Composable
fun CameraScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: CameraViewModel
) {
    val sheetState = rememberModalBottomSheetState()

    // Set to true only by the Default branch once the permission is held; nothing in this screen
    // sets it back to false.
    var showCamera by remember { mutableStateOf(false) }
    // Overwritten from uiState on every recomposition before it is read, so the initial true never
    // reaches the sheet.
    var isLoading by remember { mutableStateOf(true) }
    var showOrderSheet by remember { mutableStateOf(false) }
    // Cleared when a new tag opens the sheet and filled again when the order arrives, so the sheet
    // shows a spinner or nothing in between rather than the previous order.
    var selectedOrder: Order? by remember { mutableStateOf(null) }
    // Rebuilt on each recomposition and holds only the camera permission, which both the check and
    // PermissionsScreen use.
    val permissions = arrayListOf<Permission>(Permission.Camera)

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // For example, Loading gives true and the sheet shows its spinner, while OrderLoaded gives
    // false and the sheet shows the details.
    isLoading = uiState is CameraState.Loading

    // This when runs on every recomposition, so the plain assignments in Default and OrderLoaded
    // repeat each time. The LaunchedEffect branches run once each time their branch enters
    // composition.
    when (uiState) {
        is CameraState.Default -> {
            // LocalActivity is cast to Context so the hasPermissions extension can check the list
            // against the running activity.
            if ((LocalActivity.current as Context).hasPermissions(permissions)) {
                showCamera = true
            } else {
                viewModel.requestPermission()
            }
        }

        is CameraState.RequestPermission -> {
            // While this state holds, the permission screen is composed in place of the camera,
            // and its callback calls viewModel.init().
            PermissionsScreen(permissions) {
                viewModel.init()
            }
        }

        is CameraState.OrderLoaded -> {
            // The order is reassigned on each recomposition while the state stays OrderLoaded,
            // which has no effect because the value is the same.
            selectedOrder = (uiState as CameraState.OrderLoaded).order
        }

        is CameraState.OrderUpdated -> {
            // Keyed on Unit, so navigation is triggered once while this branch stays in
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                navigator.navigateBack()
            }
        }

        is CameraState.OpenBottomSheet -> LaunchedEffect(uiState) {
            // The previous order is cleared, so the sheet never shows it for the new tag.
            showOrderSheet = true
            selectedOrder = null
            // Keyed on uiState, so the effect relaunches when a state unequal to the last one
            // arrives, such as one carrying another tag.
            viewModel.fetchOrderByTag(tag = (uiState as CameraState.OpenBottomSheet).tag)
        }

        is CameraState.Error -> {
            // Keyed on Unit, so the snackbar is launched when the Error branch enters composition,
            // not for each new message while the branch stays.
            LaunchedEffect(Unit) {
                snackBarHostState.showSnackbar(
                    (uiState as CameraState.Error).message,
                    duration = SnackbarDuration.Long
                )
            }
        }

        else -> {}
    }

    // The paused flag follows the sheet, so scanning stops while an order is on screen and resumes
    // after the sheet is dismissed.
    if (showCamera) {
        CameraView(
            paused = showOrderSheet,
            onQrCodeDetected = { tag ->
                viewModel.openBottomSheet(tag)
            }
        )
    }

    // Dismissing the sheet clears the flag, which removes the sheet and also unpauses CameraView.
    if (showOrderSheet) {
        OrderBottomSheet(
            sheetState = sheetState,
            isLoading = isLoading,
            order = selectedOrder,
            onUpdateShipping = { tag -> viewModel.update(tag) },
            onDismiss = { showOrderSheet = false }
        )
    }

}

/**
 * Shows a spinner while loading, otherwise a detail layout chosen by the order's shipping status,
 * and animates itself open when it enters composition.
 */
@Composable
private fun OrderBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(),
    isLoading: Boolean = true,
    order: Order?,
    onUpdateShipping: (tag: String) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // sheetState.hide() is a suspend call, so the button callbacks launch it in this scope.
    val coroutineScope = rememberCoroutineScope()

    BottomSheet(
        sheetState = sheetState,
        onDismiss = {
            onDismiss()
        }
    ) {
        if (isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.Screen.padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        } else {
            // A null order, null shipping or UNKNOWN status leaves the sheet empty. READY,
            // WAITING, COLLECTING and COLLECTED show the seller layout, while ON_HUB, IN_ROUTE and
            // DELIVERED show the buyer layout.
            when (order?.shipping?.status) {
                null, OrderStatusType.UNKNOWN -> {}

                OrderStatusType.READY,
                OrderStatusType.WAITING,
                OrderStatusType.COLLECTING,
                OrderStatusType.COLLECTED -> {
                    PickUpDetail(
                        order = order,
                        onUpdateShipping = { tag ->
                            coroutineScope.launch {
                                // The hide animation is launched and the update is sent at once,
                                // without waiting. showOrderSheet is cleared only through
                                // onDismiss.
                                sheetState.hide()
                            }
                            onUpdateShipping(tag)
                        }
                    )
                }

                OrderStatusType.ON_HUB,
                OrderStatusType.IN_ROUTE,
                OrderStatusType.DELIVERED -> {
                    DropOffDetail(
                        order = order,
                        onUpdateShipping = { tag ->
                            coroutineScope.launch {
                                sheetState.hide()
                            }
                            onUpdateShipping(tag)
                        }
                    )
                }
            }
        }
    }

    // The state from rememberModalBottomSheetState starts hidden, so the sheet is shown once when
    // it enters composition.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
}

/**
 * Pick-up layout: the tag as a centered title, the seller's name, and a button that sends the tag
 * on.
 */
@Composable
private fun PickUpDetail(order: Order?, onUpdateShipping: (tag: String) -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.Spaces.bigger),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // orEmpty turns a missing tag into a blank title instead of failing.
        val tag = order?.shipping?.tag.orEmpty()
        Text(
            text = tag,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sansationFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.label_seller),
                modifier = Modifier.padding(end = Dimens.Spaces.small),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily
            )
            Text(
                text = order?.seller?.name.orEmpty(),
                fontSize = 18.sp,
                fontFamily = sansationFamily
            )
        }
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        // If the order has no tag, the click does nothing, so update is never called with a blank
        // value.
        Button(
            onClick = { order?.shipping?.tag?.let { onUpdateShipping(it) } },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Blue80,
                contentColor = Color.White,
                disabledContainerColor = Blue100,
                disabledContentColor = Color.White
            )
        ) {
            Text(
                text = stringResource(R.string.label_start_order),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                fontFamily = sansationFamily
            )
        }
    }
}

/**
 * Drop-off layout, built like PickUpDetail but with the buyer's name and the finish label.
 */
@Composable
private fun DropOffDetail(order: Order?, onUpdateShipping: (tag: String) -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.Spaces.bigger),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing tag shows a blank title.
        val tag = order?.shipping?.tag.orEmpty()
        Text(
            text = tag,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sansationFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.label_buyer),
                modifier = Modifier.padding(end = Dimens.Spaces.small),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily
            )
            Text(
                text = order?.buyer?.name.orEmpty(),
                fontSize = 18.sp,
                fontFamily = sansationFamily
            )
        }
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        // As in PickUpDetail, a tap with no tag on the order does nothing.
        Button(
            onClick = { order?.shipping?.tag?.let { onUpdateShipping(it) } },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Blue80,
                contentColor = Color.White,
                disabledContainerColor = Blue100,
                disabledContentColor = Color.White
            )
        ) {
            Text(
                text = stringResource(R.string.label_finish_order),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                fontFamily = sansationFamily
            )
        }
    }
}

/**
 * Hosts the CameraX preview and runs ML Kit QR scanning on its frames. The paused flag unbinds the
 * camera from the lifecycle.
 */
@Composable
fun CameraView(
    modifier: Modifier = Modifier,
    paused: Boolean,
    onQrCodeDetected: (tag: String) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The controller is remembered so its camera binding survives recomposition. The analyzer set
    // below is remembered too, so each recomposition sets the same one again.
    val controller = remember {
        // Built once per composition of this view, with the context it was first composed with.
        LifecycleCameraController(context)
    }

    // Limiting detection to QR codes keeps other barcode formats from reaching the callback.
    val options = remember {
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    }

    // Initialize the BarcodeScanner once, and close it when the view leaves composition
    val scanner = remember { BarcodeScanning.getClient(options) }
    DisposableEffect(scanner) { onDispose { scanner.close() } }
    // The remembered analyzer lambda reads onDetected, so it always calls the latest callback even
    // though the analyzer itself is never rebuilt.
    val onDetected by rememberUpdatedState(onQrCodeDetected)

    // Looked up on each recomposition. It is used only for the analyzer setter below.
    val mainExecutor = ContextCompat.getMainExecutor(context)
    // Each frame's result is looked up by the scanner, and only the first barcode's rawValue is
    // passed on. Frames with no code, or a code with no raw value, report nothing. The same code
    // can fire on consecutive frames until the sheet opens and pauses the camera.
    val barcodeAnalyzer = remember(scanner) {
        MlKitAnalyzer(
            listOf(scanner),
            CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
            ContextCompat.getMainExecutor(context)
        ) { result ->
            result?.getValue(scanner)?.firstOrNull()?.rawValue?.let { barcodeContent ->
                onDetected(barcodeContent)
            }
        }
    }

    // Set the analyzer to be executed on the main thread
    controller.setImageAnalysisAnalyzer(
        mainExecutor,
        barcodeAnalyzer
    )

    // The factory runs once for the view's lifetime, so binding and attaching the controller
    // happen only there. Later binding changes come from the paused check below.
    AndroidView(
        factory = {
            PreviewView(it).apply {
                // The view is sized to fill its parent.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // FILL_CENTER scales the preview to cover the view and crops the overflow.
                // COMPATIBLE mode renders through a TextureView.
                scaleType = PreviewView.ScaleType.FILL_CENTER
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE

                // The controller is bound before it is attached, so the preview starts as soon as
                // the view is set up.
                controller.bindToLifecycle(lifecycleOwner)
                this.controller = controller
            }
        },
        modifier = modifier
    )

    // Runs on every recomposition. For example, opening the sheet sets paused to true and unbinds
    // the camera, so frames stop reaching the analyzer. Dismissing the sheet sets it back to false
    // and binds the camera again.
    if (paused) controller.unbind()
    else controller.bindToLifecycle(lifecycleOwner)
}

@Preview(showBackground = true)
@Composable
fun Preview() {
}
