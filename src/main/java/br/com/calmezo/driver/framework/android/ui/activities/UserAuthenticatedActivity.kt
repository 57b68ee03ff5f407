package br.com.calmezo.driver.framework.android.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import br.com.calmezo.driver.adapters.presentation.profile.ProfileState
import br.com.calmezo.driver.adapters.presentation.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Abstract class that extends [AppCompatActivity] and observes user authentication events.
 *
 * This class automatically handles user logout events. Any implementation / extension to this class
 * will automatically handle the case where the user gets logged out.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class UserAuthenticatedActivity : Hilt_UserAuthenticatedActivity() {

    private var authenticationBroadcastReceiver: AuthenticationBroadcastReceiver? = null
    private val viewModel: ProfileViewModel by viewModels()

    companion object {
        const val ACTION_LOGOUT = "br.com.calmezo.driver.ACTION_LOGOUT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is tied to lifecycleScope rather than a started state, so a logout reached
        // while this screen is in the background still navigates, until onDestroy cancels it.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state is ProfileState.LoggedOut) {
                    onLoggedOut()
                }
            }
        }

        // Each open subclass instance registers its own receiver, so one logout broadcast reaches
        // all of them.
        registerReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver()
    }

    /**
     * Registers the authentication broadcast receiver.
     */
    private fun registerReceiver() {
        authenticationBroadcastReceiver = AuthenticationBroadcastReceiver()
        val filter = IntentFilter().apply {
            addAction(ACTION_LOGOUT)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // With RECEIVER_NOT_EXPORTED, other apps cannot deliver ACTION_LOGOUT here.
            registerReceiver(authenticationBroadcastReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(authenticationBroadcastReceiver, filter)
        }
    }

    /**
     * Unregisters the authentication broadcast receiver.
     */
    private fun unregisterReceiver() {
        unregisterReceiver(authenticationBroadcastReceiver)
        authenticationBroadcastReceiver = null
    }

    /**
     * Handles the logout action. This method is called when the user gets logged out.
     */
    internal fun onLoggedOut() {
        val intent =
            Intent(
                this,
                MainActivity::class.java,
            ).apply {
                // CLEAR_TOP removes any activities above an existing MainActivity in the task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        startActivity(intent)
        finish()
    }

    /**
     * Broadcast receiver for user authentication events.
     */
    inner class AuthenticationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            when (intent?.action) {
                ACTION_LOGOUT -> {
                    // Navigation is not done here; it happens when the collector in onCreate sees
                    // the LoggedOut state.
                    viewModel.logout()
                }
            }
        }
    }
}
