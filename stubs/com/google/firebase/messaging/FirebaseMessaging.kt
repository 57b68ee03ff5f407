// Stand-in for Firebase Cloud Messaging, written for this project: FCM needs Google's servers.
// The device token is made here and kept in the app's preferences; a new one is handed to the
// app's FirebaseMessagingService (onNewToken) as a MESSAGING_EVENT intent, like a push message.
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.provider.FirebaseInitProvider
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    private val preferences = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)

    val token: Task<String>
        get() = Tasks.forResult(preferences.getString(KEY_TOKEN, null) ?: newToken())

    fun subscribeToTopic(topic: String): Task<Void?> {
        val topics = preferences.getStringSet(KEY_TOPICS, emptySet())!! + topic
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply()
        return Tasks.forResult(null)
    }

    private fun newToken(): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        preferences.edit().putString(KEY_TOKEN, token).apply()
        context.startService(
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setPackage(context.packageName)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token)
        )
        return token
    }

    companion object {
        private const val KEY_TOKEN = "token"
        private const val KEY_TOPICS = "topics"
        private var instance: FirebaseMessaging? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging = instance
            ?: FirebaseMessaging(checkNotNull(FirebaseInitProvider.appContext) { "Firebase is not initialized" })
                .also { instance = it }
    }
}
