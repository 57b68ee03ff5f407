/*
 * Keeps the signed-in session in the Android AccountManager: one account of the app's configured
 * type holds the username, access and refresh tokens, and the user profile as JSON. Each operation
 * is a cold Flow that touches AccountManager only when collected, and getAccount, saveUser and
 * getUser fail with NotAuthenticatedException until saveAccount has created an account.
 */
package br.com.calmezo.driver.framework.plugins.android

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import br.com.calmezo.driver.R
import br.com.calmezo.driver.adapters.repositories.sources.AccountDataSource
import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.User
import br.com.calmezo.driver.framework.plugins.models.NotAuthenticatedException
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AndroidAccountDataSource @Inject constructor(
    private val context: Context
) : AccountDataSource {

    /**
     * Resolved on first use, which happens inside a collected flow rather than at construction.
     */
    private val accountManager by lazy { AccountManager.get(context) }
    private val accountType = context.getString(R.string.account_type)

    override fun getAccount(): Flow<Authorization> = flow {
        val accounts = accountManager.getAccountsByType(accountType)
        // When several accounts of this type exist, only the first one returned is used.
        val account = accounts.firstOrNull() ?: throw NotAuthenticatedException()

        val username = account.name
        // peekAuthToken reads the stored token without prompting or refreshing, and gives null
        // when none was set.
        val accessToken = accountManager.peekAuthToken(account, "access")
        val refreshToken = accountManager.peekAuthToken(account, "refresh")

        emit(Authorization(username, accessToken, refreshToken))
    }

    override fun saveAccount(username: String, authorization: Authorization): Flow<Boolean> = flow {
        val account = Account(username, accountType)

        // If an account with this name already exists, the tokens below are still written to it,
        // replacing the stored ones.
        accountManager.addAccountExplicitly(account, "", Bundle.EMPTY)
        accountManager.setAuthToken(account, "access", authorization.accessToken)
        accountManager.setAuthToken(account, "refresh", authorization.refreshToken)

        emit(true)
    }

    override fun removeAccount(): Flow<Boolean> = flow {
        val accounts = accountManager.getAccountsByType(accountType)
        // Removes every account of this type; when there are none, the flow still emits true.
        accounts.forEach { accountManager.removeAccountExplicitly(it) }
        emit(true)
    }

    override fun saveUser(user: User): Flow<Boolean> = flow {
        val account = accountManager.getAccountsByType(accountType).firstOrNull() ?: throw NotAuthenticatedException()

        // An exception while storing the profile becomes false instead of failing the flow.
        val success = try {
            accountManager.setUserData(account, KEY_USER, Gson().toJson(user))
            true
        } catch (e: Exception) {
            false
        }

        emit(success)
    }

    override fun getUser(): Flow<User> = flow {
        val account = accountManager.getAccountsByType(accountType).firstOrNull() ?: throw NotAuthenticatedException()
        // Reads the JSON that saveUser stored under KEY_USER; with none stored, fails as without an
        // account.
        val user = Gson().fromJson(accountManager.getUserData(account, KEY_USER), User::class.java)
            ?: throw NotAuthenticatedException()
        emit(user)
    }

    companion object {
        const val KEY_USER = "KEY_USER"
    }
}
