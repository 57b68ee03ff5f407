/*
 * Runs location tracking as a foreground service that is started and stopped through intent
 * actions or an in-app broadcast. onCreate registers the stop receiver and subscribes to the
 * presenter's UI state, saving each LocationLoaded location. start() moves the service to the
 * foreground and calls fetch() so that those states begin to arrive. The shared state flow in the
 * companion records whether tracking is running: start() returns early while it is true, and
 * stop() resets it. The receiver lives from onCreate until onDestroy.
 */
package br.com.calmezo.driver.framework.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.viewModelScope
import br.com.calmezo.driver.adapters.presentation.LocationPresenter
import br.com.calmezo.driver.adapters.presentation.LocationState
import br.com.calmezo.driver.framework.android.ui.extensions.hasPermissions
import br.com.calmezo.driver.framework.android.ui.models.Permission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint(LifecycleService::class)
class LocationService : Hilt_LocationService() {

    @Inject
    lateinit var locationPresenter: LocationPresenter

    /**
     * Kept so that onDestroy unregisters exactly the instance that was registered; it is null
     * while no receiver is registered.
     */
    private var locationServiceBroadcastReceiver: LocationServiceBroadcastReceiver? = null

    private fun registerReceiver() {
        locationServiceBroadcastReceiver = LocationServiceBroadcastReceiver().also {
            IntentFilter().apply {
                addAction("br.com.calmezo.driver.ACTION_STOP_LOCATION_SERVICE")
                priority = 1000
            }.also { filter ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        // From Android 13 (TIRAMISU), RECEIVER_NOT_EXPORTED keeps other apps'
                        // broadcasts out, so the stop action can only come from within this app,
                        // which is how MessagingService sends it.
                        registerReceiver(it, filter, Context.RECEIVER_NOT_EXPORTED)
                    }

                    else -> registerReceiver(it, filter)
                }
            }
        }
    }

    private fun unregisterReceiver() {
        // Nulling the field afterwards makes a second call do nothing.
        locationServiceBroadcastReceiver?.also(::unregisterReceiver)
        locationServiceBroadcastReceiver = null
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver()

        // Without location permission the service throws here instead of starting its collection.
        if (hasLocationPermission()) {
            locationPresenter.viewModelScope.launch {
                // Only LocationLoaded has an effect: its location is passed to save(), and every
                // other state is ignored.
                locationPresenter.uiState.collect {
                    when (it) {
                        is LocationState.Default -> {}

                        is LocationState.Error -> {
                        }

                        is LocationState.Loading -> {}
                        is LocationState.LocationLoaded -> {
                            locationPresenter.save(it.location)
                        }

                        is LocationState.LocationSaved -> {}
                    }
                }
            }
        } else {
            throw LocationClient.LocationException("Missing location permission")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or any other action, leaves the service as it is.
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        unregisterReceiver()
        super.onDestroy()
    }

    private fun hasLocationPermission() = hasPermissions(listOf(Permission.Location))

    private fun start() {
        // Repeated ACTION_START intents while tracking is on skip both the foreground call and a
        // second fetch.
        if (!_state.value) {
            // Dismiss the pending request to start tracking
            NotificationManagerCompat.from(this).cancel(111111)

            // The typed startForeground overload exists only from Android 10 (Q). Earlier versions
            // use the untyped one, with the same notification under the same id 1.
            @Suppress("DEPRECATION")
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> startForeground(
                    1,
                    Notifications.location(this),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )

                else -> startForeground(1, Notifications.location(this))
            }

            // Starts loading, and the resulting LocationLoaded state reaches the collector
            // launched in onCreate.
            locationPresenter.fetch()
            _state.value = true
        }
    }

    private fun stop() {
        // Cancels the presenter's scope, which ends the uiState collection started in onCreate.
        locationPresenter.viewModelScope.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        _state.value = false
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"

        /**
         * Process-wide flag that MessagingService reads to decide whether to ask the user to start
         * tracking.
         */
        private val _state = MutableStateFlow(false)
        val state: StateFlow<Boolean>
            get() = _state.asStateFlow()
    }

    /**
     * Declared inner so it can call the enclosing service's stop() when the stop action arrives.
     */
    inner class LocationServiceBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "br.com.calmezo.driver.ACTION_STOP_LOCATION_SERVICE" -> stop()
            }
        }
    }
}
