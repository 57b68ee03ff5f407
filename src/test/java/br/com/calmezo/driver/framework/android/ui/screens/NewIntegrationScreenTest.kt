/*
 * Drives the new-integration flow end to end under Robolectric. A logged-in driver grants the
 * camera, goes from Profile to a new integration, and has the camera show a JSON QR payload. The
 * test then follows the import prompt until the integrations list returns. The ApiStandIn rule
 * wraps the compose rule, so the server is up before the activity launches and is still up while
 * it runs. The camera image property is cleared after each test so a payload cannot leak into the
 * next one.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import android.Manifest.permission.CAMERA
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.cameraShows
import br.com.calmezo.driver.framework.android.ui.activities.HomeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class NewIntegrationScreenTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun clearCamera() {
        System.clearProperty("calmezo.camera.image")
    }

    /**
     * Robolectric's main looper moves only when idled, so each poll advances it 100 ms before
     * checking; the wait gives up after 15 000 ms.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // camera frames, debounce, snackbar
        condition()
    }

    private fun waitText(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits first because the node may appear only after several looper steps, then clicks the
     * first match since the same text can sit on more than one node.
     */
    private fun tap(text: String) = waitText(text).also { compose.onAllNodesWithText(text).onFirst().performClick() }

    @Test
    fun scannedPackageLinksMarketplaceAccount() { // J11
        api.logIn()
        shadowOf(app).grantPermissions(CAMERA)
        ActivityScenario.launch(HomeActivity::class.java)
        tap("Profile")
        tap("Integrations")
        tap("New integration")
        cameraShows("""{"id":"46283910572","sender_id":98765,"hash_code":"abc","security_digit":"0"}""")
        tap("Importar produtos")
        tap("Open app")
        // With no such app installed, "Open app" must end in this message, and the flow must still
        // return to the list.
        waitText("Mercado Livre app not found on this device.")
        waitText("ML-552201") // back on Integrations, with the new account
        // performScrollToNode fails if no row in the scrollable list shows the scanned id.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("46283910572"))
        assertEquals(listOf("ML-552201", "AMZ-88120", "46283910572"), api.server.integrationsOf(1).map { it.externalDriverId })
    }
}
