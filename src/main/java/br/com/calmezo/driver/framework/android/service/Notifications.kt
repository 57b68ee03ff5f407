/*
 * Builds the app's Notification objects without posting them, and callers post them under their
 * own ids. bubble and location use the shared NOTIFICATION_CHANNEL_ID and are ongoing service
 * notices, with location serving as LocationService's foreground notification. push and
 * requireLocationService use whatever channel the caller has created. requireLocationService adds
 * a button that starts LocationService with ACTION_START.
 */
package br.com.calmezo.driver.framework.android.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import br.com.calmezo.driver.NOTIFICATION_CHANNEL_ID
import br.com.calmezo.driver.R

object Notifications {
    fun bubble(context: Context): Notification {
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Service running")
            .setContentText("Displaying over other apps")
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .build()
    }

    fun location(context: Context): Notification {
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Parcelwise is tracking you")
            .setContentText("Your coordinates will be used to show buyers and sellers where their packages are.")
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .build()
    }

    /**
     * A plain, dismissible message; PRIORITY_MAX matters only below Android O, where channels do
     * not yet set importance.
     */
    fun push(
        context: Context,
        channel: String,
        title: String,
        content: String
    ): Notification {
        return NotificationCompat.Builder(context, channel)
            .setContentTitle(title)
            .setContentText(content)
            .setSilent(false)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()
    }

    fun requireLocationService(context: Context, channel: String): Notification {
        val serviceIntent = Intent(context, LocationService::class.java).apply {
            action = LocationService.ACTION_START
        }

        // With request code 0, repeated calls return the same PendingIntent for this intent, and
        // FLAG_IMMUTABLE stops its holder from altering the intent.
        val pendingIntent = PendingIntent.getService(
            context,
            0,
            serviceIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(context, channel)
            .setContentTitle(context.getString(R.string.dialog_track_title))
            .setContentText(context.getString(R.string.dialog_track_description))
            .setSilent(false)
            .setOngoing(true)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .addAction(
                R.drawable.ic_order_delivering,
                context.getString(R.string.btn_track),
                pendingIntent
            )
            .build()
    }
}
