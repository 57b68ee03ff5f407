/*
 * Binds AccountManager to an authenticator whose every callback returns null. The account type
 * therefore exists for the system, while editing, adding, confirming, token, label, update and
 * feature requests all get no result. The authenticator is created on the first bind and reused
 * after that.
 */
package br.com.calmezo.driver.framework.plugins.android

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * Owns the account type of [AndroidAccountDataSource], as AccountManager requires for
 * addAccountExplicitly. Accounts are only added from the app's own log in, so every request
 * from outside is declined.
 */
class AuthenticatorService : Service() {

    /**
     * Lazy, so it is built on the first onBind and the same instance serves every later one.
     */
    private val authenticator by lazy { Authenticator(this) }

    /**
     * Every intent gets the binder of the same authenticator, and AccountManager calls into it.
     */
    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder

    /**
     * Private and nested, so only this service hands it out.
     */
    private class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
        override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null
        override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?, requiredFeatures: Array<out String>?, options: Bundle?): Bundle? = null
        override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null
        override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? = null
        override fun getAuthTokenLabel(authTokenType: String?): String? = null
        override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? = null
        override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = null
    }
}
