/*
 * Runs the app's permission onboarding as a small state machine. PermissionsScreen walks a list of
 * Permission models one at a time. For each one it checks the permission, asks the system directly
 * or after an explanatory bottom sheet, and sorts the answer into granted or revoked. Every
 * transition goes through one state variable, while two remembered plain lists track pending and
 * refused permissions. When nothing is pending, the callback fires if nothing was refused;
 * otherwise a screen sends the user to the app's system settings, and returning to the resumed
 * screen restarts the check.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.permission.PermissionState
import br.com.calmezo.driver.domain.entities.PermissionType
import br.com.calmezo.driver.framework.android.ui.components.BottomSheet
import br.com.calmezo.driver.framework.android.ui.extensions.checkPermission
import br.com.calmezo.driver.framework.android.ui.models.Permission
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Trace for [camera, location] where camera is already granted and location gets refused: Default
 * picks camera, Check finds it granted, Granted drops it, Default picks location, Check gets
 * REQUEST, Request launches the dialog, the denial gives Revoked, which records location and
 * empties the pending list, so Default moves to Done and MissingPermissions is shown.
 */
@Composable
fun PermissionsScreen(
    requiredPermissions: ArrayList<Permission>,
    onPermissionsGranted: () -> Unit = {}
) {
    // Drives the whole flow: each branch below either renders UI or replaces this value, and
    // replacing it is what triggers the next recomposition.
    var state by remember {
        mutableStateOf<PermissionState>(PermissionState.Default)
    }
    // Pending permissions, seeded once from the input in its order; it is a plain list, not
    // snapshot state, so editing it alone causes no recomposition and every edit is paired with a
    // state change.
    val unhandledPermissions = remember {
        requiredPermissions.toMutableList()
    }
    // Permissions refused in the current pass; a non-empty list at Done selects MissingPermissions
    // instead of the callback.
    val revokedPermissions = remember {
        arrayListOf<Permission>()
    }
    // Each launch passes a single permission name; the result is matched back against the pending
    // list, and if no returned name is still pending the state is left unchanged.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions -> permissions.forEach { (permissionName, isGranted) ->
            unhandledPermissions.find { it.name == permissionName }?.let {
                state = if (isGranted) {
                    PermissionState.Granted(it)
                } else {
                    PermissionState.Revoked(it)
                }
            }
        } }
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Lifecycle state exposed as Compose state, so the effect below reruns on each lifecycle
    // transition.
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()

    LaunchedEffect(lifecycleState) {
        when (lifecycleState) {
            Lifecycle.State.DESTROYED,
            Lifecycle.State.INITIALIZED,
            Lifecycle.State.CREATED,
            Lifecycle.State.STARTED -> { /*Nothing*/ }
            Lifecycle.State.RESUMED -> {
                // Only a pass that already reached Done is restarted: the pending list is
                // refilled, refusals are forgotten and Default starts again from the first
                // permission, so anything granted in system settings is seen on return. Because
                // the effect is keyed on the lifecycle state, reaching Done while already resumed
                // does not trigger it.
                if (state is PermissionState.Done) {
                    unhandledPermissions.addAll(requiredPermissions)
                    revokedPermissions.clear()
                    state = PermissionState.Default
                }
            }
        }
    }

    when (val currentState = state) {
        is PermissionState.Default -> {
            // Keyed on Unit, but this branch leaves composition as soon as state changes, so it
            // runs once on every return to Default and takes the next pending permission.
            LaunchedEffect(Unit) {
                val nextPermission = unhandledPermissions.firstOrNull()
                state = if (nextPermission != null) {
                    PermissionState.Check(nextPermission)
                } else {
                    PermissionState.Done
                }
            }
        }
        is PermissionState.Check -> {
            val permission = currentState.permission
            val activity = LocalActivity.current
            // With no activity the safe call yields null, which falls into the else branch like
            // any result other than GRANTED or REQUEST.
            val permissionType = activity?.checkPermission(permission.name)
            // Assigned directly during composition; the write invalidates this scope, so the next
            // recomposition renders the chosen branch.
            state = when (permissionType) {
                PermissionType.GRANTED -> { PermissionState.Granted(permission) }
                PermissionType.REQUEST -> { PermissionState.Request(permission, false) }
                else -> { PermissionState.Request(permission, true) }
            }
        }
        is PermissionState.Request -> {
            // The sheet explains the permission first; both its button and its dismissal launch
            // the system request.
            if (currentState.rationale) {
                PermissionBottomSheet(
                    permission = currentState.permission,
                    onCheckPermissions = {
                        launcher.launch(arrayOf(currentState.permission.name))
                    }
                )
            } else {
                // Once per Request, not again when a lifecycle change recomposes the screen.
                LaunchedEffect(currentState) {
                    launcher.launch(arrayOf(currentState.permission.name))
                }
            }
        }
        is PermissionState.Granted -> {
            // Removes every entry equal to the permission, so duplicates in the input are settled
            // by one answer.
            unhandledPermissions.removeIf { it == currentState.permission }
            state = PermissionState.Default
        }
        is PermissionState.Revoked -> {
            // Recorded before it leaves the pending list so Done can tell a pass with refusals
            // from a complete one.
            revokedPermissions.add(currentState.permission)
            unhandledPermissions.removeIf { it == currentState.permission }
            state = PermissionState.Default
        }
        is PermissionState.Done -> {
            // Refusals win over the callback even when other permissions were granted in the same
            // pass.
            if (revokedPermissions.isNotEmpty()) {
                MissingPermissions()
            } else {
                // Keyed on Unit, so it runs once each time the Done branch enters composition.
                LaunchedEffect(Unit) {
                    onPermissionsGranted()
                }
            }
        }
    }
}

/**
 * Sheet state and scope default to remembered instances, so callers supply only the permission and
 * the launch action.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun PermissionBottomSheet(
    permission: Permission,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    scope: CoroutineScope = rememberCoroutineScope(),
    onCheckPermissions: () -> Unit = {}
) {
    // Dismissing the sheet is treated like agreeing: onDismiss is the same request launch the
    // button performs.
    BottomSheet(
        sheetState = sheetState,
        onDismiss = onCheckPermissions
    ) {
        Column(
            modifier = Modifier.padding(Dimens.Screen.padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(permission.titleRes),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily
            )
            Spacer(modifier = Modifier.height(Dimens.Spaces.big))
            Image(
                painter = painterResource(permission.drawableRes),
                contentDescription = null,
                modifier = Modifier.width(300.dp)
            )
            Spacer(modifier = Modifier.height(Dimens.Spaces.bigger))
            Text(
                text = stringResource(permission.descriptionRes),
                fontSize = 14.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = sansationFamily
            )
            Spacer(modifier = Modifier.height(Dimens.Spaces.bigger))
            // The hide animation runs in the coroutine scope while the request is launched at
            // once, without waiting for the sheet to close.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                onClick = {
                    scope.launch { sheetState.hide() }
                    onCheckPermissions()
                },
                content = { Text(text = stringResource(R.string.go)) }
            )
        }
    }

    // Opens the sheet on first composition; with partial expansion skipped it goes straight to
    // fully expanded.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
}

/**
 * Shown when at least one permission was refused; its only way forward is the system settings
 * page, and coming back triggers the resume reset in PermissionsScreen.
 */
@Composable
private fun MissingPermissions(context: Context = LocalContext.current) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(Dimens.Screen.padding),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1 gives the illustration and texts all height the button leaves, pushing the
        // button to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.illus_missing_perimission),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(Dimens.Spaces.bigger))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.missing_permissions_title),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(Dimens.Spaces.regular))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.missing_permissions),
                fontFamily = sansationFamily
            )
        }
        // Opens this app's own details page in system settings, addressed by a package URI built
        // from the context's package name.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            onClick = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                ).apply {
                    // Required when starting an activity from a context that is not itself an
                    // activity, which the default LocalContext value need not be.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            },
            content = { Text(text = stringResource(R.string.settings)) }
        )
    }
}

/**
 * Previews only the refused-permissions screen, using the preview's local context.
 */
@Composable
@Preview
fun PreviewPermissionScreen() {
    MissingPermissions()
}
