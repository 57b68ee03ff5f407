package br.com.calmezo.driver.framework.android.ui.activities

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.nextStartedActivity
import br.com.calmezo.driver.type
import br.com.calmezo.driver.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DeeplinkActivityTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    /** Opens an invitation link as Android starts the app for it. */
    private fun open(token: String) = ActivityScenario.launch<DeeplinkActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://app.fleetapp.example/invite/$token"))
            .setPackage("br.com.calmezo.driver")
    )

    private fun usedBy(token: String) = api.server.invitations.single { it.token == token }.usedBy

    @Test
    fun loggedInDriverRedeemsTokenOnceThenGoesHome() {
        api.logIn()
        open("WELCOME-2024")
        assertEquals(HomeActivity::class.java.name, compose.nextStartedActivity().component?.className)
        assertEquals(1, usedBy("WELCOME-2024"))

        open("WELCOME-2024")
        compose.waitForText("HTTP 410", substring = true)
    }

    @Test
    fun loggedOutDriverLogsInOnTheSheetFirst() {
        open("WELCOME-2024")
        // Without a stored account the sheet appears first; waiting for its username text makes
        // sure fields 0 and 1 exist before typing.
        compose.waitForText("username")
        compose.type(0, "driver")
        compose.type(1, "Secret#123")
        compose.onAllNodes(hasText("Log in") and hasClickAction())[0].performClick()
        assertEquals(HomeActivity::class.java.name, compose.nextStartedActivity().component?.className)
        assertEquals(1, usedBy("WELCOME-2024"))
    }
}
