package br.com.calmezo.driver.framework.network.interceptor

import android.accounts.AccountManager
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.nextStartedActivity
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.activities.HomeActivity
import br.com.calmezo.driver.framework.android.ui.activities.MainActivity
import br.com.calmezo.driver.storeAccount
import br.com.calmezo.driver.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** J14: HomeActivity's first private call (POST preferences/device-token) with a stale access token. */
@RunWith(AndroidJUnit4::class)
class SessionUpkeepTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val accountManager = AccountManager.get(app)
    /**
     * single() fails the test unless exactly one account of the app's type exists.
     */
    private fun account() = accountManager.getAccountsByType(app.getString(R.string.account_type)).single()

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        api.logIn()
        // peekAuthToken reads the cached token without calling the authenticator, giving a value
        // to compare after launch.
        val stale = accountManager.peekAuthToken(account(), "access")
        api.server.expireAccessTokens()
        ActivityScenario.launch(HomeActivity::class.java)
        compose.waitForText("Jordan", substring = true)
        assertEquals(setOf(1), api.server.deviceTokens.keys)
        assertNotEquals(stale, accountManager.peekAuthToken(account(), "access"))
    }

    @Test
    fun refusedRefreshLogsOut() {
        storeAccount()
        ActivityScenario.launch(HomeActivity::class.java)
        assertEquals(MainActivity::class.java.name, compose.nextStartedActivity().component?.className)
        assertEquals(0, accountManager.getAccountsByType(app.getString(R.string.account_type)).size)
    }
}
