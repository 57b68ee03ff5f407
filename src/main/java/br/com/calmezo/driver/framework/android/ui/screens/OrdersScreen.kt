/*
 * Drives the driver's orders screen. OrdersScreen collects the view model's uiState and the
 * location service's running flag. It turns each OrderState into side effects (permission checks,
 * starting the location and bubble services, fetching orders, showing errors) and copies list and
 * detail data into remembered local state. That state goes down to the stateless
 * OnViewInitialized, which picks the footer button, the tracking intro or the list/map tabs, and
 * hosts the order-detail bottom sheet. Clicking an order expands the sheet and requests the order
 * by tag; the OrderDetail state later fills the sheet, whose view is chosen by shipping status.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import java.util.Date
import kotlinx.coroutines.launch
import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.presentation.orders.OrderState
import br.com.calmezo.driver.adapters.presentation.orders.OrderViewModel
import br.com.calmezo.driver.domain.entities.DashboardOrder
import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.domain.entities.OrderStatusType
import br.com.calmezo.driver.framework.android.service.BubbleService
import br.com.calmezo.driver.framework.android.service.LocationService
import br.com.calmezo.driver.framework.android.ui.components.BaseScreen
import br.com.calmezo.driver.framework.android.ui.components.BottomSheet
import br.com.calmezo.driver.framework.android.ui.components.MapMarker
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.components.shimmerBrush
import br.com.calmezo.driver.framework.android.ui.extensions.applyIf
import br.com.calmezo.driver.framework.android.ui.extensions.hasPermissions
import br.com.calmezo.driver.framework.android.ui.models.Permission
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.theme.Blue100
import br.com.calmezo.driver.framework.android.ui.theme.Blue80
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.PurpleGrey100
import br.com.calmezo.driver.framework.android.ui.theme.PurpleGrey80
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

/**
 * Stateful half of the screen: it owns every remembered value and every effect, while
 * OnViewInitialized only draws. The activity defaults to LocalActivity.current and is used only
 * for the permission check in the Default state.
 */
@Composable
fun OrdersScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    viewModel: OrderViewModel,
    activity: Activity? = LocalActivity.current,
) {
    // Scope tied to this composition; it lets the click handler below run the suspending sheet
    // expand, which a plain callback cannot call directly.
    val coroutineScope = rememberCoroutineScope()
    // Mirrors whether LocationService reports itself as running. It chooses between the tracking
    // button and the scanner button, and once true it replaces the tracking intro with the orders
    // content.
    val isServiceRunning by LocationService.state.collectAsStateWithLifecycle()
    // skipPartiallyExpanded = true makes the detail sheet open straight to full height instead of
    // stopping at a half-expanded position.
    val orderDetailSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The starting value Default makes the first composition run the permission check even before
    // the view model emits anything.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(OrderState.Default)
    // Remembered copies of the last list and detail received. The Orders and OrderDetail branches
    // write them, so the data stays on screen while uiState moves on to states that carry none,
    // such as LoadingDetail, Error or LocationUpdated.
    var orders by remember { mutableStateOf(listOf<DashboardOrder>()) }
    var order by remember { mutableStateOf<Order?>(null) }

    // All three flags start true, so the first frame shows shimmers and a loading sheet rather
    // than an empty list. The when below flips them as states arrive.
    var isLoading by remember { mutableStateOf(true) }
    var isLoadingDetail by remember { mutableStateOf(true) }
    var isLoadingService by remember { mutableStateOf(true) }

    // Location is always required. Under the API 34 check, the block adds the notification
    // permission and FOREGROUND_SERVICE_LOCATION, which a location-type foreground service needs
    // from that release on. The same list is tested in Default and requested by PermissionsScreen,
    // so both agree on what counts as granted.
    val permissionList = arrayListOf<Permission>(Permission.Location)
        .applyIf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            add(Permission.Notification)
            add(Permission.Generic(Manifest.permission.FOREGROUND_SERVICE_LOCATION))
        }

    OnViewInitialized(
        orders = orders,
        order = order,
        isServiceRunning = isServiceRunning,
        isLoading = isLoading,
        isLoadingDetail = isLoadingDetail,
        isLoadingService = isLoadingService,
        sheetState = orderDetailSheetState,
        onInit = {
            viewModel.init()
        },
        onStartTracking = {
            viewModel.startTracking()
        },
        onOpenScanner = {
            navigator.navigateTo(route = Screen.Scanner)
        },
        onOrderClicked = { tag ->
            coroutineScope.launch {
                // The expand runs in its own coroutine while the fetch below is requested at once,
                // so the sheet opens and shows its loading state while the detail is still on its
                // way.
                orderDetailSheetState.expand()
            }
            viewModel.fetchOrderByTag(tag)
        }
    )

    // Effects below are keyed on the state object, so each runs once per new state value rather
    // than on every recomposition. The plain assignments in the data branches, by contrast, run
    // again on each recomposition while that state is current.
    when (val state = uiState) {
        is OrderState.Default -> {
            // Default is the entry state. With every permission granted it goes straight to a
            // location update; otherwise it moves to RequestPermission. Once per entry into Default.
            LaunchedEffect(state) {
                if (activity.hasPermissions(permissionList)) {
                    viewModel.updateCurrentLocation()
                } else {
                    viewModel.requestPermissions()
                }
            }
        }

        is OrderState.RequestPermission -> {
            // Granting every permission calls init() again, the same call that pull-to-refresh
            // uses.
            PermissionsScreen(requiredPermissions = permissionList, onPermissionsGranted = { viewModel.init() })
        }

        is OrderState.TrackingStarted -> {
            // The context is read here during composition because a CompositionLocal cannot be
            // read inside the LaunchedEffect block below. Each intent carries its service's
            // ACTION_START constant as the action.
            val context = LocalContext.current
            val locationServiceIntent = Intent(context, LocationService::class.java).apply {
                action = LocationService.ACTION_START
            }
            val bubbleServiceIntent = Intent(context, BubbleService::class.java).apply {
                action = BubbleService.ACTION_START
            }

            // Both services start only once the overlay permission exists. Without it the user is
            // sent to the overlay settings and no service starts. Orders are fetched in both
            // cases. Once per TrackingStarted, not on every recomposition.
            LaunchedEffect(state) {
                if (Settings.canDrawOverlays(context)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android 8.0 (API 26), services started for background work must go
                        // through startForegroundService and then promote themselves to the
                        // foreground; older releases use plain startService.
                        context.startForegroundService(locationServiceIntent)
                        context.startForegroundService(bubbleServiceIntent)
                    } else {
                        context.startService(locationServiceIntent)
                        context.startService(bubbleServiceIntent)
                    }
                } else {
                    // Opens the system screen for the draw-over-other-apps permission. This branch
                    // starts no service; a later TrackingStarted state repeats the overlay check.
                    context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
                // Runs after either branch, so the order list is refreshed whether or not the
                // services were started.
                viewModel.fetchOrders()
            }
        }

        is OrderState.LocationUpdated -> {
            LaunchedEffect(state) {
                // Each LocationUpdated value triggers exactly one device-token update.
                viewModel.updateDeviceToken()
            }
        }

        is OrderState.Orders -> {
            // Stores the list and ends the list shimmer and the refresh indicator. With isLoading
            // false and a non-empty list, the footer can show its tracking or scanner button.
            isLoading = false
            orders = state.orders
        }

        is OrderState.OrderDetail -> {
            // Stores the detail and clears the sheet's loading flag; the sheet then picks its view
            // from order.shipping.status.
            isLoadingDetail = false
            order = state.order
        }
        is OrderState.Loading -> {
            // Only raises the flag. The orders value keeps its previous list, but the tab and
            // list/map branches draw shimmers in place of it.
            isLoading = true
        }
        is OrderState.LoadingDetail -> {
            isLoadingDetail = true
        }

        is OrderState.Error -> {
            // Clears both loading flags so neither the list shimmer nor the sheet spinner stays
            // up, then shows the message. showSnackbar suspends until the snackbar is dismissed or
            // times out. A new state cancels this effect, which also dismisses the snackbar.
            LaunchedEffect(state) {
                isLoading = false
                isLoadingDetail = false

                snackBarHostState.showSnackbar(state.message)
            }
        }
        else -> {}
    }

    // Recomputed on every recomposition, so the footer spinner shows only while uiState is exactly
    // LoadingService. It clears as soon as any other state arrives.
    isLoadingService = uiState is OrderState.LoadingService
}

/**
 * Stateless layout: it receives all data and callbacks, which lets the preview call it with fake
 * orders. The page and the detail sheet are both emitted here, and the sheet is opened only
 * through sheetState. The defaults leave every callback a no-op.
 */
@Composable
private fun OnViewInitialized(
    orders: List<DashboardOrder>,
    order: Order? = null,
    isServiceRunning: Boolean = false,
    isLoading: Boolean = false,
    isLoadingDetail: Boolean = false,
    isLoadingService: Boolean = false,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onInit: () -> Unit = {},
    onStartTracking: () -> Unit = {},
    onOpenScanner: (() -> Unit)? = null,
    onOrderClicked: ((String) -> Unit)? = null,
) {

    // PAGE
    BaseScreen(
        title = stringResource(id = R.string.orders),
        isRefreshing = isLoading,
        onRefresh = { onInit.invoke() },
        footer = {
            when {
                // Footer branches are tested in order. The service spinner wins, then the tracking
                // button while the service is off, then the scanner button once it runs. While
                // loading or with no orders, no branch matches and the footer stays empty.
                isLoadingService -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        CircularProgressIndicator(color = Blue80)
                    }
                }

                // Example: two orders loaded and LocationService not running gives the tracking
                // button. After the service reports running, the same footer shows the scanner
                // button instead.
                !isLoading && orders.isNotEmpty() && !isServiceRunning -> {
                    Button(
                        onClick = { onStartTracking.invoke() },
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
                            text = stringResource(id = R.string.button_track_location),
                            fontSize = 16.sp,
                            fontFamily = sansationFamily,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                !isLoading && orders.isNotEmpty() && isServiceRunning -> {
                    // onOpenScanner is nullable, so a caller that passes none gets a button whose
                    // click does nothing.
                    Button(
                        onClick = { onOpenScanner?.invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = PurpleGrey80,
                            contentColor = Color.White,
                            disabledContainerColor = PurpleGrey100,
                            disabledContentColor = Blue100
                        )
                    ) {
                        Text(
                            text = stringResource(id = R.string.button_open_scanner),
                            fontSize = 16.sp,
                            fontFamily = sansationFamily,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        },
        content = {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_location))
            if (orders.isNotEmpty() && !isServiceRunning) {
                // NO LOCATION SERVICE INFOS
                val progress by animateLottieCompositionAsState(
                    composition = composition
                )
                // Intro asking the driver to start tracking, shown when orders exist but the
                // service is not running. It does not look at isLoading, so it stays up during a
                // refresh instead of a shimmer.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = Dimens.Screen.padding,
                            vertical = 0.dp
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Progress is passed as a lambda, so the animation reads each frame itself
                    // rather than recomposing this Column on every frame.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier
                            .height(300.dp)
                            .fillMaxWidth()

                    )
                    Spacer(modifier = Modifier.height(Dimens.Spaces.bigger))
                    Text(
                        text = stringResource(id = R.string.dialog_track_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = Dimens.Spaces.small
                            ),
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sansationFamily,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(Dimens.Spaces.regular))
                    Text(
                        text = stringResource(id = R.string.dialog_track_description),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 24.sp,
                        fontFamily = sansationFamily,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // ORDERS CONTENT
                val selectedTabIndex = remember { mutableIntStateOf(1) }
                // Index 0 is the list and index 1 the map, and selectedTabIndex above starts at 1,
                // so the map opens first. That index is remembered inside this branch, so it
                // resets to the map whenever the intro replaces this branch and later gives way
                // again.
                val tabs = listOf(
                    stringResource(id = R.string.label_list),
                    stringResource(id = R.string.label_map)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.Screen.padding,
                            vertical = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // While loading, a single pill-shaped shimmer takes the place of the tab row.
                    if (isLoading) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(
                                    brush = shimmerBrush(isLoading, 1300f),
                                    shape = RoundedCornerShape(25.dp)
                                )
                        )
                    } else {
                        // The custom indicator draws a half-transparent pill behind the selected
                        // tab, placed by tabIndicatorOffset at that tab's position. An empty
                        // divider removes the line under the row.
                        TabRow(
                            selectedTabIndex = selectedTabIndex.intValue,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    Color.White,
                                    RoundedCornerShape(25.dp)
                                ),
                            containerColor = Color.Transparent,
                            indicator = { tabPositions ->
                                Box(
                                    modifier = Modifier
                                        .tabIndicatorOffset(tabPositions[selectedTabIndex.intValue])
                                        .fillMaxSize()
                                        .padding(2.dp)
                                        .background(
                                            Blue80.copy(alpha = 0.5f),
                                            RoundedCornerShape(25.dp)
                                        )
                                )
                            },
                            divider = { }
                        ) {
                            // Each tab writes its own index on click; the when below then swaps
                            // between the list and the map.
                            tabs.forEachIndexed { index, title ->
                                Tab(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(50))
                                        .padding(2.dp),
                                    selected = selectedTabIndex.intValue == index,
                                    onClick = { selectedTabIndex.intValue = index },
                                    icon = {},
                                    text = {
                                        Text(
                                            text = title,
                                            fontSize = 16.sp,
                                            fontFamily = sansationFamily,
                                            color = if (selectedTabIndex.intValue == index) Color.Black else Color.Gray,
                                            fontWeight = FontWeight.Medium
                                        )
                                    }
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(Dimens.Spaces.regular))

                    // Only 0 and 1 are handled; any other index would draw nothing under the tabs.
                    when (selectedTabIndex.intValue) {
                        0 -> {
                            // ListComponent hands back the clicked DashboardOrder. Only its tag
                            // travels up to OrdersScreen, which uses it to fetch the full order.
                            ListComponent(
                                isLoading = isLoading,
                                orders = orders,
                                onOrderClicked = {
                                    onOrderClicked?.invoke(it.tag)
                                }
                            )
                        }

                        1 -> {
                            // Uses the same callback shape as the list, so a marker tap and a row
                            // tap open the same detail sheet.
                            MapComponent(
                                isLoading = isLoading,
                                orders = orders,
                                onOrderClicked = {
                                    onOrderClicked?.invoke(it.tag)
                                }
                            )
                        }
                    }
                }
            }
        }
    )

    // MODAL ORDER DETAIL
    BottomSheet(
        sheetState = sheetState,
        isLoading = isLoadingDetail,
        onDismiss = {}
    ) {
        // Picks the view by shipping status. READY, WAITING, COLLECTING and COLLECTED show the
        // seller and pickup address; ON_HUB, IN_ROUTE and DELIVERED show the buyer and drop-off
        // address. Before any detail loads, order is null and the sheet body is empty, as it is
        // for UNKNOWN.
        when (order?.shipping?.status) {
            OrderStatusType.READY,
            OrderStatusType.WAITING,
            OrderStatusType.COLLECTING,
            OrderStatusType.COLLECTED -> {
                PickUpDetail(order)
            }

            OrderStatusType.ON_HUB,
            OrderStatusType.IN_ROUTE,
            OrderStatusType.DELIVERED -> {
                DropOffDetail(order)
            }

            null, OrderStatusType.UNKNOWN -> {}
        }
    }
}

/**
 * Illustration and message shown by both the list and the map when there are no orders. The
 * image's content description reuses the visible message text.
 */
@Composable
private fun Empty() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = R.drawable.illus_all_good),
            contentDescription = stringResource(id = R.string.empty_orders),
            modifier = Modifier.width(300.dp)
        )

        Spacer(modifier = Modifier.height(Dimens.Spaces.regular))

        Text(
            text = stringResource(id = R.string.empty_orders),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontFamily = sansationFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Seller card for orders still to be picked up. Only the seller's first address is used, and a
 * missing seller, address list or complement yields empty text rather than an error.
 */
@Composable
private fun PickUpDetail(order: Order?) {
    val context = LocalContext.current
    val sellerName = order?.seller?.name ?: ""
    val sellerAddress = order?.seller?.addresses?.firstOrNull()
    // Example: street "Rua A", number 10 and no complement give "Rua A, 10 " with a trailing
    // space. Neighborhood "Centro", city "Recife" and state code "PE" give "Centro, Recife - PE".
    val sellerStreet = sellerAddress?.let { "${it.street}, ${it.number} ${it.complement ?: ""}" } ?: ""
    val sellerNeighborhood = sellerAddress?.let { "${it.neighborhood}, ${it.city.name} - ${it.city.state.code}" } ?: ""

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.Screen.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = sellerName,
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sansationFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.label_address),
                modifier = Modifier
                    .width(120.dp)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = Dimens.Spaces.small,
                        bottom = 0.dp
                    ),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily
            )
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = sellerStreet,
                    fontSize = 18.sp,
                    fontFamily = sansationFamily
                )
                Text(
                    text = sellerNeighborhood,
                    fontSize = 18.sp,
                    fontFamily = sansationFamily
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        // The click builds a geo URI that centers on the address coordinates when present and
        // falls back to 0,0, leaving the q= text search to locate the place. Example: coordinates
        // -8.05,-34.9 with the address above give "geo:-8.05,-34.9?q=Rua A,10 - Recife, PE ". The
        // string goes to Uri.parse as it is.
        Button(
            onClick = {
                val geoLocation = "geo:${sellerAddress?.coordinates?.let { "${it.latitude},${it.longitude}" } ?: "0,0"}?q=${sellerAddress?.let { "${it.street},${it.number} - ${it.city.name}, ${it.city.state.code} " } ?: ""}"
                val geoIntentUri = Uri.parse(geoLocation)
                val mapIntent = Intent(Intent.ACTION_VIEW, geoIntentUri).apply {
                    // Setting the package sends the intent only to the Google Maps app, instead of
                    // letting the system pick any map handler.
                    `package` = "com.google.android.apps.maps"
                }
                context.startActivity(mapIntent)
            },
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
                text = stringResource(id = R.string.button_open_maps),
                fontSize = 16.sp,
                fontFamily = sansationFamily,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Buyer card for orders at the hub, on the route or delivered. It formats the address and builds
 * the map button like PickUpDetail, but from the buyer's first address, with the shipping tag as
 * heading and an extra row for the buyer's name.
 */
@Composable
private fun DropOffDetail(order: Order?) {
    val context = LocalContext.current
    val orderTag = order?.shipping?.tag ?: ""
    val buyerName = order?.buyer?.name ?: ""
    val buyerAddress = order?.buyer?.addresses?.firstOrNull()
    val buyerStreet = buyerAddress?.let { "${it.street}, ${it.number} ${it.complement ?: ""}" } ?: ""
    val buyerNeighborhood = buyerAddress?.let { "${it.neighborhood}, ${it.city.name} - ${it.city.state.code}" } ?: ""

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.Screen.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is the shipping tag, and it is empty when the order has no shipping data.
        Text(
            text = orderTag,
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sansationFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.label_buyer),
                modifier = Modifier
                    .width(120.dp)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = Dimens.Spaces.small,
                        bottom = 0.dp
                    ),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily
            )
            Text(
                text = buyerName,
                fontSize = 18.sp,
                fontFamily = sansationFamily
            )
        }
        Spacer(modifier = Modifier.height(Dimens.Spaces.small))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.label_address),
                modifier = Modifier
                    .width(120.dp)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = Dimens.Spaces.small,
                        bottom = 0.dp
                    ),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily
            )
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = buyerStreet,
                    fontSize = 18.sp,
                    fontFamily = sansationFamily
                )
                Text(
                    text = buyerNeighborhood,
                    fontSize = 18.sp,
                    fontFamily = sansationFamily
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.Spaces.big))
        // Builds the same geo URI as the pickup card from the buyer address, so the map opens on
        // the delivery point.
        Button(
            onClick = {
                val geoLocation = "geo:${buyerAddress?.coordinates?.let { "${it.latitude},${it.longitude}" } ?: "0,0"}?q=${buyerAddress?.let { "${it.street},${it.number} - ${it.city.name}, ${it.city.state.code} " } ?: ""}"
                val geoIntentUri = Uri.parse(geoLocation)
                val mapIntent = Intent(Intent.ACTION_VIEW, geoIntentUri).apply {
                    `package` = "com.google.android.apps.maps"
                }
                context.startActivity(mapIntent)
            },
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
                text = stringResource(id = R.string.button_open_maps),
                fontSize = 16.sp,
                fontFamily = sansationFamily,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Three cases in order: six fixed-height shimmer cards while loading, Empty for an empty list, and
 * otherwise a lazy list. Loading is tested first, so a refresh hides the previously shown orders.
 */
@Composable
private fun ListComponent(
    isLoading: Boolean,
    orders: List<DashboardOrder>,
    onOrderClicked: ((DashboardOrder) -> Unit)? = null
) {
    if (isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimens.Spaces.big),
            horizontalAlignment = Alignment.Start
        ) {
            repeat(6) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .background(
                            brush = shimmerBrush(isLoading, 1300f),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }
        }
    } else if (orders.isEmpty()) {
        Empty()
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimens.Spaces.big)
        ) {
            // Each order is added as its own item; orderListItem draws the row and reports the
            // click with the DashboardOrder.
            orders.forEach { order ->
                item {
                    orderListItem(
                        onOrderClicked = onOrderClicked,
                        order = order
                    )
                }
            }
        }
    }
}

/**
 * Same three cases as ListComponent, drawn on a map. While loading, one full-size shimmer stands
 * in for the whole map.
 */
@Composable
private fun MapComponent(
    isLoading: Boolean = true,
    orders: List<DashboardOrder> = listOf(),
    onOrderClicked: (DashboardOrder) -> Unit = {}
) {
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = shimmerBrush(isLoading, 1300f)
                )
        )
    } else if (orders.isEmpty()) {
        Empty()
    } else {
        // The camera bounds collect only destination points. An order without a destination adds
        // nothing here, even if it gets an origin marker below.
        val bounds = LatLngBounds.builder()
        orders.forEach { order ->
            order.destination?.let { destination ->
                bounds.include(LatLng(destination.latitude, destination.longitude))
            }
        }
        // The camera state is remembered, so the framing set by the effect below survives
        // recomposition.
        val cameraPositionState = rememberCameraPositionState { }
        // isMyLocationEnabled turns on the device-location layer, which needs the location
        // permission.
        val mapProperties = MapProperties(
            isMyLocationEnabled = true
        )

        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
        ) {
            val context = LocalContext.current
            // Each order gets at most one marker. The destination marker comes first and shows the
            // buyer and the tag. Only when destination is null does the origin marker appear, with
            // the seller and a package count. Orders with neither get no marker.
            orders.forEach { order ->
                order.destination?.let { destination ->
                    val location = LatLng(destination.latitude, destination.longitude)
                    MapMarker(
                        context,
                        location,
                        order.buyer,
                        order.tag,
                        { onOrderClicked.invoke(order) },
                        R.drawable.ic_marker_destination
                    )
                } ?: order.origin?.let { origin ->
                    val qty = order.tag.split(",").size
                    // qty counts the comma-separated entries in the tag: "A1,B2,C3" gives 3, and a
                    // tag without commas gives 1. The plural resource uses qty both to choose the
                    // form and as its formatting argument.
                    val location = LatLng(origin.latitude, origin.longitude)
                    MapMarker(
                        context,
                        location,
                        order.seller,
                        pluralStringResource(R.plurals.packages, qty, qty),
                        { onOrderClicked.invoke(order) },
                        R.drawable.ic_marker_origin
                    )
                }
            }
        }

        // Keyed on Unit, this effect frames the camera once when the map enters composition. Later
        // changes to orders do not move the camera again.
        LaunchedEffect(Unit) {
            try {
                // build() throws when no point was included, as when no order has a destination;
                // the catch then leaves the camera at its default position. The 200 passed to
                // newLatLngBounds is padding in pixels around the points.
                val latLngbounds = bounds.build()
                cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(latLngbounds, 200))
            } catch (ignore: Exception) {}
        }
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    device = "id:pixel_5"
)
@Composable
private fun PreviewOnViewInitialized() {
    // A single fake order built with positional arguments; DashboardOrder's parameter order
    // decides which field each value fills.
    val fakeOrders = listOf(
        DashboardOrder(
            "123",
            Marketplace(
                "ML",
                "Mercado Livre"
            ),
            "123456",
            listOf("fast-drop"),
            "Seller",
            "Buyer",
            null,
            null,
            2034.5436f,
            OrderStatusType.READY,
            Date(),
            Date()
        )
    )

    // isServiceRunning = true skips the tracking intro and shows the tabbed content. isLoading
    // keeps its false default, so the loaded views render instead of shimmers.
    OnViewInitialized(orders = fakeOrders, isServiceRunning = true)
}
