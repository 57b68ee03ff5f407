package br.com.calmezo.driver.framework.android.ui.screens

import android.accounts.AccountManager
import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.nextStartedActivity
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.activities.HomeActivity
import br.com.calmezo.driver.framework.android.ui.activities.MainActivity
import br.com.calmezo.driver.type
import br.com.calmezo.driver.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginScreenTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun logIn(password: String) {
        ActivityScenario.launch(MainActivity::class.java)
        // Waiting for the Log in text makes sure the form is composed before typing.
        compose.waitForText("Log in")
        compose.type(0, "driver")
        compose.type(1, password)
        // Matching text and click action together keeps a non-clickable text reading Log in from
        // being tapped.
        compose.onAllNodes(hasText("Log in") and hasClickAction()).onFirst().performClick()
    }

    @Test
    fun logInStoresAccountAndOpensHome() {
        logIn("Secret#123")
        assertEquals(HomeActivity::class.java.name, compose.nextStartedActivity().component?.className)
        // Idling lets any further start run before the check that no second activity was queued.
        compose.waitForIdle()
        assertNull("Home started once", shadowOf(app).nextStartedActivity)
        // single() also fails if log in left more than one account of the app's type.
        assertEquals("driver", AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).single().name)
    }

    @Test
    fun wrongPasswordShowsError() {
        logIn("wrong")
        // The rejected password shows an error whose text contains the status code 401.
        compose.waitForText("401", substring = true)
    }
}
