// Stand-in for Firebase Cloud Messaging's service base, written for this project. A push arrives
// as an intent with action com.google.firebase.MESSAGING_EVENT whose string extras are the data
// payload; an intent carrying EXTRA_TOKEN announces a new device token instead.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    open fun onDeletedMessages() {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.takeIf { it.action == ACTION_MESSAGING_EVENT }?.extras
        if (extras != null) {
            val token = extras.getString(EXTRA_TOKEN)
            if (token != null) {
                onNewToken(token)
            } else {
                onMessageReceived(RemoteMessage(extras.keySet().associateWith { extras.getString(it).orEmpty() }))
            }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val EXTRA_TOKEN = "token"
    }
}
