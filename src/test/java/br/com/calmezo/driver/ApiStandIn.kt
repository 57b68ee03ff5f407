package br.com.calmezo.driver

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import br.com.calmezo.driver.stubs.api.ApiServer
import java.io.File
import org.junit.rules.ExternalResource

/**
 * Starts the API stand-in with the shipped data file and points the app at it.
 */
class ApiStandIn : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer(File("stubs/api/data.json")).start()
        System.setProperty("calmezo.api.url", server.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("calmezo.api.url")
    }
}

/** Stores the account a log in would store, with tokens the stand-in issued for [username]. */
fun storeAccount(username: String = "driver", accessToken: String = "access", refreshToken: String = "refresh") {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val account = Account(username, context.getString(R.string.account_type))
    AccountManager.get(context).apply {
        addAccountExplicitly(account, "", null)
        setAuthToken(account, "access", accessToken)
        setAuthToken(account, "refresh", refreshToken)
    }
}
