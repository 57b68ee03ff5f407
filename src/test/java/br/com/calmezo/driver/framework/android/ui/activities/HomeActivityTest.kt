package br.com.calmezo.driver.framework.android.ui.activities

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.nextStartedActivity
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.plugins.android.AndroidAccountDataSource
import br.com.calmezo.driver.type
import br.com.calmezo.driver.waitForText
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class HomeActivityTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Takes the first node that both shows the text and is clickable, so a plain label with the
     * same text is passed over.
     */
    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    private fun openHome(username: String = "driver", password: String = "Secret#123", firstName: String = "Jordan") {
        api.logIn(username, password)
        ActivityScenario.launch(HomeActivity::class.java)
        // The greeting ends with a comma and the first name, so this waits until the user has been
        // loaded.
        compose.waitForText(", $firstName", substring = true)
    }

    private fun openIntegrations() {
        tap("Profile")
        compose.waitForText("Integrations")
        tap("Integrations")
    }

    @Test
    fun dashboardShowsGreetingAndSummaryAndSavesDeviceToken() {
        openHome()
        compose.waitForText("18.50", substring = true)
        listOf("Pick-ups", "4", "Drop-offs", "2").forEach { compose.waitForText(it) }
        assertEquals(FirebaseMessaging.getInstance().token.result, api.server.deviceTokens[1])
    }

    @Test
    fun failedFirstLoadIsPulledAgain() {
        api.logIn()
        // The port is kept so the restarted server answers at the same base URL the app already
        // read.
        val port = api.server.port
        api.server.stop()
        ActivityScenario.launch(HomeActivity::class.java)
        compose.waitForText("Failed to connect", substring = true)
        api.server.start(port)
        // A swipe from the middle to the bottom of the screen is the pull that loads the dashboard
        // again.
        compose.onRoot().performTouchInput { swipeDown(startY = centerY, endY = bottom) }
        compose.waitForText("18.50", substring = true)
    }

    @Test
    fun missingUserDataShowsAnErrorOnHomeAndIntegrations() { // a failure whose exception has no message
        api.logIn()
        AccountManager.get(app).run {
            // Clearing only the stored user leaves the account and its tokens in place, so reading
            // the user is the one step that fails.
            setUserData(getAccountsByType(app.getString(R.string.account_type)).single(), AndroidAccountDataSource.KEY_USER, null)
        }
        ActivityScenario.launch(HomeActivity::class.java)
        compose.waitForText("Something went wrong")
        openIntegrations()
        compose.waitForText("Something went wrong")
    }

    @Test
    fun profileLogsOutToLogin() {
        openHome()
        tap("Profile")
        compose.waitForText("Version", substring = true)
        tap("Log out")
        compose.waitForText("Do you want to log out?")
        tap("Yes")
        // Confirming with Yes must both start MainActivity and remove every account of the app's
        // type.
        val main = compose.nextStartedActivity()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(0, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).size)
        // The recorded intent is launched by hand; with no account left it shows the log in
        // screen.
        ActivityScenario.launch<Activity>(main)
        compose.waitForText("Log in")
    }

    @Test
    fun integrationsListsTheDriversAccounts() {
        openHome()
        openIntegrations()
        compose.waitForText("ML-552201")
        compose.waitForText("Mercado Livre")
        compose.waitForText("Amazon") // a marketplace the app has no name for shows the server's
    }

    @Test
    fun integrationsShowsEmptyState() {
        // morgan is a user in the shipped data whose integrations list is empty.
        openHome("morgan", "Secret#456", "Morgan")
        openIntegrations()
        compose.waitForText("No integrations")
    }

    @Test
    fun everyPresenterLogsScreenAndStateViews() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitForText("Log in")
        compose.type(0, "driver")
        compose.type(1, "Secret#123")
        tap("Log in")
        // Robolectric only records the activity the log in starts, so it is launched here to go on
        // to Home.
        ActivityScenario.launch<Activity>(compose.nextStartedActivity())
        compose.waitForText(", Jordan", substring = true)
        openIntegrations()
        compose.waitForText("ML-552201")
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        listOf("Main", "Login", "Home", "Profile", "Integration").forEach { screen ->
            listOf("screen_view", "state_view").forEach { event ->
                assertTrue("$event of $screen", events.any { it.startsWith(event) && Regex("screen_name=$screen[,}]") in it })
            }
        }
    }
}
