/*
 * Checks MainActivity's two ways out: with no stored account it shows the log in screen, and with
 * one it hands over to HomeActivity. Both tests also guard against doing the work twice, one by
 * counting analytics log entries and one by checking that no second activity is queued.
 */
package br.com.calmezo.driver.framework.android.ui.activities

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.storeAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    @Test
    fun withoutAccountShowsLogin() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        // Only entries logged for the Main screen in its Loading state are counted; exactly one
        // means the stored account was looked up a single time.
        val lookups = ShadowLog.getLogsForTag("FirebaseAnalytics").count { "screen_name=Main" in it.msg && "state=Loading" in it.msg }
        assertEquals("account looked up once", 1, lookups)
    }

    @Test
    fun withStoredAccountOpensHome() {
        storeAccount()
        ActivityScenario.launch(MainActivity::class.java)
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Robolectric records started activities instead of running them, so the test waits until
        // one is queued.
        compose.waitUntil(5_000) { app.peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, app.nextStartedActivity.component?.className)
        compose.waitForIdle()
        // After idling, nextStartedActivity must be null; a second queued intent would mean Home
        // was started twice.
        assertNull("Home started once", app.nextStartedActivity)
    }
}
