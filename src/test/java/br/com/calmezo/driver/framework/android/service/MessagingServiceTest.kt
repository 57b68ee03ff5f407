/*
 * Delivers pushes to the messaging service through Robolectric, as an intent whose extras are the
 * push data, and checks what follows. A NOTIFICATION push is shown with its title and body, an
 * unknown type posts nothing, and a SERVICE push with location attrs either offers a Track action
 * that starts LocationService or stops a running one.
 */
package br.com.calmezo.driver.framework.android.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class MessagingServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shadow of the system notification manager, read after each push to see what was posted.
     */
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Delivers a push whose data is [data], as the messaging service receives it. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // Runs create() and then onStartCommand with the push intent; the service instance is not
        // kept.
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun notificationMessageIsShown() {
        push("type" to "NOTIFICATION", "title" to "New order", "body" to "A package waits for you")
        // The test expects this push under notification id 12394; getNotification gives null for
        // any other id, and the next line would then fail.
        val notification = notifications.getNotification(12394)
        assertEquals("New order", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A package waits for you", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun unknownMessageTypeIsIgnored() {
        push("type" to "PROMOTION", "title" to "Sale")
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun locationStartAsksToTrackAndItsActionStartsTracking() {
        push("type" to "SERVICE", "attrs" to """{"service":"location","action":"start"}""")
        // single() also checks that the tracking prompt, posted under id 111111, carries exactly
        // one action.
        val action = notifications.getNotification(111111).actions.single()
        assertEquals("Track", action.title)
        // Sending the PendingIntent only records the start on the shadow application, which is why
        // nextStartedService is read next.
        action.actionIntent.send()
        val started = shadowOf(context).nextStartedService
        assertEquals(LocationService::class.java.name, started.component?.className)
        assertEquals(LocationService.ACTION_START, started.action)
    }

    @Test
    fun locationStopStopsTracking() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine location is granted before the service starts; state must then read true before the
        // stop push is sent.
        val service = Robolectric.buildService(LocationService::class.java, Intent(LocationService.ACTION_START))
            .create().startCommand(0, 1)
        assertTrue(LocationService.state.value)

        push("type" to "SERVICE", "attrs" to """{"service":"location","action":"stop"}""")
        // The stop is checked only after the main looper has run what the push posted to it.
        ShadowLooper.idleMainLooper()
        assertFalse(LocationService.state.value)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
