package br.com.calmezo.driver.framework.android.ui.screens

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.CalmezoApplication
import br.com.calmezo.driver.cameraShows
import br.com.calmezo.driver.framework.android.service.BubbleService
import br.com.calmezo.driver.framework.android.service.LocationService
import br.com.calmezo.driver.framework.android.ui.activities.HomeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSettings

@RunWith(AndroidJUnit4::class)
class OrdersScreenTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow both counts the location requests the app registers and delivers simulated fixes
     * to them.
     */
    private val gps = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * The permissions granted for full tracking; the permission tests grant all but fine location.
     */
    private val all = arrayOf(ACCESS_FINE_LOCATION, POST_NOTIFICATIONS, "android.permission.FOREGROUND_SERVICE_LOCATION")
    /**
     * A getter, so every read sees the server's current list of positions for driver 1 rather than
     * a snapshot.
     */
    private val positions get() = api.server.positionsOf(1)
    /**
     * Simulated device time in ms, moved forward by each fix.
     */
    private var clock = 0L

    /** Waits with the main looper running (Robolectric's clock moves only when told). */
    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    private fun waitText(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) = waitText(text).also { compose.onAllNodesWithText(text).onFirst().performClick() }

    /**
     * Grants permissions and enables the GPS provider before launching, so they are already in
     * place when the screen first starts. The scenario is returned so permission tests can answer
     * requests on the activity.
     */
    private fun openOrders(vararg granted: String): ActivityScenario<HomeActivity> {
        api.logIn()
        shadowOf(app).grantPermissions(*granted)
        gps.setProviderEnabled(GPS_PROVIDER, true)
        return ActivityScenario.launch(HomeActivity::class.java).also { tap("Orders") }
    }

    /** One device fix, once [listeners] listen; waits until it is posted. */
    private fun fix(latitude: Double, longitude: Double, listeners: Int = 1) {
        // Counted before the fix so the last wait needs at least one position beyond those already
        // posted.
        val posted = positions.size
        // A fix simulated before anyone listens reaches no one, so wait until the expected number
        // of requests is registered.
        until { gps.getLocationRequests(GPS_PROVIDER).size >= listeners }
        // Each fix moves time and elapsed realtime forward by 10 s; the second fix, for example,
        // gets time 20 000 and elapsedRealtimeNanos 20 000 000 000.
        clock += 10_000
        gps.simulateLocation(Location(GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = clock
            elapsedRealtimeNanos = clock * 1_000_000
        })
        until { positions.size > posted }
    }

    /** Track location: tracking/start, then the services OrdersScreen starts, by class. */
    private fun startTracking(): Map<String?, Intent> {
        // Overlay drawing is allowed first; the wait below expects BubbleService among the started
        // services.
        ShadowSettings.setCanDrawOverlays(true)
        tap("Track location")
        val started = mutableListOf<Intent>()
        val tracking = listOf(LocationService::class.java.name, BubbleService::class.java.name)
        // Drains the started-service queue on each poll until the bubble service (tracking[1])
        // shows up. After the idle, drains once more so a late duplicate start also reaches the
        // assertion.
        until { started += generateSequence { shadowOf(app).nextStartedService }; started.any { it.component?.className == tracking[1] } }
        compose.waitForIdle()
        started += generateSequence { shadowOf(app).nextStartedService }
        // Other services are ignored; the two tracking ones must each appear exactly once,
        // location before bubble.
        assertEquals("each service started once", tracking, started.mapNotNull { it.component?.className }.filter { it in tracking })
        // Keyed by class name, so the map holds one intent per service class.
        return started.associateBy { it.component?.className }
    }

    /**
     * Kept so tearDown can stop whichever LocationService this test built.
     */
    private var location: ServiceController<LocationService>? = null

    /**
     * Builds the service from the captured intent, running onCreate and then onStartCommand with
     * startId 1.
     */
    private fun startService(intent: Intent?) =
        Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1).also { location = it }

    private fun startBubble(intent: Intent?) =
        Robolectric.buildService(BubbleService::class.java, intent).create().startCommand(0, 1)

    /** The app's process moving to the background or [foreground] (ProcessLifecycleOwner's ON_STOP / ON_START). */
    private fun background(foreground: Boolean = false) {
        // Calls the application's process-lifecycle callbacks directly, then idles the main looper
        // so work they post runs before the caller asserts.
        val application = app as CalmezoApplication
        if (foreground) application.onStart(ProcessLifecycleOwner.get()) else application.onStop(ProcessLifecycleOwner.get())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The broadcast is limited to this package; the idle lets its receivers run before the caller
     * asserts.
     */
    private fun stopTracking() =
        app.sendBroadcast(Intent("br.com.calmezo.driver.ACTION_STOP_LOCATION_SERVICE").setPackage(app.packageName))
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Answers the system's request for [permission] with [result]. */
    private fun answer(scenario: ActivityScenario<HomeActivity>, permission: String, result: Int) {
        // The request comes only after the rationale sheet, so poll the shadow's last request
        // until it covers the permission. The reply carries one result, so it fits a request for a
        // single permission.
        var request: ShadowActivity.PermissionsRequest? = null
        until { scenario.onActivity { request = shadowOf(it).lastRequestedPermission }; request?.requestedPermissions?.contains(permission) == true }
        scenario.onActivity { it.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, intArrayOf(result)) }
    }

    @After
    fun tearDown() {
        System.clearProperty("calmezo.camera.image")
        // startId 2 follows the startId 1 used when the service was built.
        location?.get()?.onStartCommand(Intent(LocationService.ACTION_STOP), 0, 2) // its state is process-wide
    }

    @Test
    fun ordersShowOnMapAndListWithDetailSheet() { // J6
        openOrders(*all)
        fix(-23.55, -46.63)
        assertEquals(1, positions.size)
        val location = startService(startTracking()[LocationService::class.java.name])
        tap("CZ-0001") // map tab: one marker per order, at its destination
        waitText("Loja Paulista") // ready: the seller and address
        waitText("Rua Augusta, 1500 Loja 2")
        tap("Open in Maps")
        // Drains the queue and takes the last started activity as the maps intent.
        val maps = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals("geo:-23.5558,-46.6596?q=Rua Augusta,1500 - São Paulo, SP ", maps.data.toString())
        tap("List")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("CZ-0006"))
        tap("CZ-0006") // in route: the buyer
        waitText("Buyer:")
        waitText("Rua Domingos de Morais, 2500 Bloco B")
        stopTracking()
        assertTrue(shadowOf(location.get()).isStoppedBySelf)
    }

    @Test
    fun trackingPostsEveryFixUntilStopped() { // J7
        openOrders(*all)
        fix(-23.55, -46.63)
        val started = startTracking()
        // Starting tracking must register driver 1 with the server before either service is built.
        assertEquals(setOf(1), api.server.trackingDrivers)
        val location = startService(started[LocationService::class.java.name])
        val bubble = startBubble(started[BubbleService::class.java.name])
        assertEquals(1, shadowOf(location.get()).lastForegroundNotificationId)
        waitText("Open scanner") // the footer follows the running service
        fix(-23.56, -46.64)
        fix(-23.57, -46.65)
        // Each fix posts one position, in the order sent.
        assertEquals(listOf(-23.55, -23.56, -23.57), positions.map { it.latitude })
        stopTracking()
        assertTrue(shadowOf(location.get()).isStoppedBySelf)
        assertFalse(LocationService.state.value)
        // After the stop, a fix is sent without waiting. Two idle seconds give any remaining
        // listener time to post, yet the count must stay at 3.
        clock += 10_000
        gps.simulateLocation(Location(GPS_PROVIDER).apply { latitude = -23.6; longitude = -46.7; elapsedRealtimeNanos = clock * 1_000_000 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(3, positions.size)
        background() // not tracking: ACTION_STOP_BUBBLE_SERVICE
        assertTrue(shadowOf(bubble.get()).isStoppedBySelf)
    }

    @Test
    fun deniedPermissionLeadsToSettings() { // J15
        // With the rationale flag set, the screen must show its explanation sheet before the
        // system request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        // Fine location is left ungranted, so it is the permission the screen asks for.
        val scenario = openOrders(POST_NOTIFICATIONS, "android.permission.FOREGROUND_SERVICE_LOCATION")
        waitText("Location access") // rationale sheet, then the system request
        tap("Continue")
        answer(scenario, ACCESS_FINE_LOCATION, PERMISSION_DENIED)
        tap("Open settings") // missing-permissions screen
        // Skips other started activities and takes the first app-details settings intent.
        val settings = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.action == "android.settings.APPLICATION_DETAILS_SETTINGS" }
        assertEquals("package:br.com.calmezo.driver", settings.data.toString())
    }

    @Test
    fun grantedPermissionContinuesToOrders() { // J15
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        val scenario = openOrders(POST_NOTIFICATIONS, "android.permission.FOREGROUND_SERVICE_LOCATION")
        tap("Continue") // rationale sheet, then the system request
        // The shadow grant is set as well, since the result callback alone does not change what
        // permission checks report.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        answer(scenario, ACCESS_FINE_LOCATION, PERMISSION_GRANTED)
        fix(-23.55, -46.63) // the orders screen goes on: its location fix is posted
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the order sheet stays under half its height
    fun scannedPackageIsStartedThenFinished() { // J8
        shadowOf(app).grantPermissions(CAMERA)
        openOrders(*all)
        fix(-23.55, -46.63)
        startService(startTracking()[LocationService::class.java.name])
        // Each pass scans the same order; the button offered depends on its status, first starting
        // it, then finishing it.
        for ((button, status) in listOf("Start order" to "in route", "Finish order" to "delivered")) {
            cameraShows("CZ-0001")
            tap("Open scanner")
            tap(button) // the order sheet, by status
            until { api.server.orderStatus("CZ-0001") == status }
            // The latitude shifts with the positions already posted so each fix differs; with one
            // posted it is -23.57. Two location requests must be registered, as the service built
            // above also runs.
            fix(-23.56 - positions.size * 0.01, -46.64, listeners = 2) // back on Orders, which waits for a fix
            waitText("Open scanner")
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun unknownPackageAfterAnOrderShowsNoOrder() { // J8
        shadowOf(app).grantPermissions(CAMERA)
        openOrders(*all)
        fix(-23.55, -46.63)
        startService(startTracking()[LocationService::class.java.name])
        cameraShows("CZ-0001")
        tap("Open scanner")
        waitText("Start order")
        // The unknown code is staged while the sheet is open; after closing it, a message
        // containing HTTP 404 must show and no Start order button may remain.
        cameraShows("CZ-0999")
        compose.onNodeWithContentDescription("Close sheet").performSemanticsAction(SemanticsActions.OnClick)
        until { compose.onAllNodesWithText("HTTP 404", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("Start order").fetchSemanticsNodes().isEmpty())
    }
}
