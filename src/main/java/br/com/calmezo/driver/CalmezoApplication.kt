/*
 * Sets up a notification channel at startup and watches the whole process's lifecycle,
 * broadcasting to the bubble service as the app enters or leaves the foreground. On creation it
 * registers the channel and adds itself as a process lifecycle observer. onStart then announces
 * the foreground. onStop either announces the background or stops the bubble, depending on
 * LocationService.state. Each broadcast is limited to this app's own package.
 */
package br.com.calmezo.driver

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import br.com.calmezo.driver.framework.android.service.BubbleService
import br.com.calmezo.driver.framework.android.service.LocationService
import dagger.hilt.android.HiltAndroidApp

/**
 * Public so that other code can post notifications to the channel created in onCreate.
 */
const val NOTIFICATION_CHANNEL_ID: String = "br.com.calmezo.driver.location"
private const val NOTIFICATION_CHANNEL_NAME = "Location Service"

@HiltAndroidApp(Application::class)
class CalmezoApplication : Hilt_CalmezoApplication(), DefaultLifecycleObserver {

    override fun onCreate() {
        super<Hilt_CalmezoApplication>.onCreate()

        createNotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME)
        // This observes the process rather than a single activity, so onStart and onStop follow
        // the app as a whole becoming visible or hidden.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        sendBroadcast(Intent(BubbleService.ACTION_APP_FOREGROUND).setPackage(packageName))
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        // While the location service state is true, the bubble is told to switch to background
        // mode; otherwise it is told to stop.
        if (LocationService.state.value) {
            sendBroadcast(Intent(BubbleService.ACTION_APP_BACKGROUND).setPackage(packageName))
        } else {
            sendBroadcast(Intent(BubbleService.ACTION_STOP_BUBBLE_SERVICE).setPackage(packageName))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        Log.e("RAPIDBOX", "Application destroyed")
    }

    private fun createNotificationChannel(id: String, name: String) {
        // Notification channels exist only from Android O, so on older versions nothing is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(id, name, NotificationManager.IMPORTANCE_MIN)
            )
        }
    }
}
