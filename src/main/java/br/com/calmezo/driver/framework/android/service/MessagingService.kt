/*
 * Receives Firebase Cloud Messaging messages and dispatches on their "type" data entry.
 * NOTIFICATION messages become a push notification built from "title" and "body". SERVICE messages
 * carry a JSON string in "attrs" that toMap turns into nested maps and lists. For the location
 * service, "start" posts a notification whose button starts LocationService, unless
 * LocationService.state already reports it running. "stop" sends the broadcast that
 * LocationService's receiver turns into stop().
 */
package br.com.calmezo.driver.framework.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Debug
import androidx.core.app.NotificationManagerCompat
import br.com.calmezo.driver.domain.entities.MessageType
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MessagingService : FirebaseMessagingService() {
    /**
     * Cancelled in onDestroy, which ends any coroutine launched in scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Waits only for a debugger that is attaching; with none, the message is handled at once.
        if (Debug.isDebuggerConnected()) Debug.waitForDebugger()
        // A missing "type", or one that matches no constant, falls back to UNKNOWN.
        when (message.data["type"]?.let { type -> MessageType.entries.find { it.name == type } } ?: MessageType.UNKNOWN) {
            MessageType.NOTIFICATION -> {
                showNotification(message.data)
            }

            MessageType.SERVICE -> {
                handleService(message.data)
            }

            MessageType.UNKNOWN -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun showNotification(data: Map<String, String>) {
        val channelId = "asd"

        // Notification channels exist only from Android O, and earlier versions post the
        // notification without creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH

            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).also {
                it.createNotificationChannel(NotificationChannel(channelId, "Notifications", importance))
            }
        }

        // A missing title or body becomes an empty string.
        val notification = Notifications.push(
            this,
            channelId,
            data["title"] ?: "",
            data["body"] ?: ""
        )

        // Every push uses the same id, so a new message replaces one that is still shown.
        NotificationManagerCompat.from(this).notify(12394, notification)
    }

    private fun requestLocationService() {
        val channelId = "run"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH

            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).also {
                it.createNotificationChannel(NotificationChannel(channelId, "Run service", importance))
            }
        }

        val notification = Notifications.requireLocationService(this, channelId)

        // Id 111111 is the one LocationService.start cancels when tracking begins.
        NotificationManagerCompat.from(this).notify(111111, notification)
    }

    private fun handleService(
        data: Map<String, String>
    ) {
        // Without attrs, the empty object gives an empty map and nothing happens; malformed JSON
        // throws JSONException out of onMessageReceived.
        val attrs = data["attrs"] ?: "{}"
        val map = toMap(JSONObject(attrs))

        // Example: attrs {"service":"location","action":"stop"} gives a map whose two entries
        // select the stop branch, while other services or actions fall through unhandled.
        when (map["service"] ?: "") {
            "location" -> {
                when(map["action"]) {
                    "start" -> {
                        if (!LocationService.state.value) {
                            requestLocationService()
                        }
                    }

                    "stop" -> {
                        // Setting the package limits delivery to this app, which matches the
                        // not-exported receiver in LocationService.
                        sendBroadcast(Intent("br.com.calmezo.driver.ACTION_STOP_LOCATION_SERVICE").apply {
                            `package` = packageName
                        })
                    }
                }
            }
        }
    }

    /**
     * Walks every key and converts nested arrays and objects recursively, so {"a":[1,{"b":2}]}
     * becomes a map from a to a list holding 1 and a map from b to 2. Other values are kept as
     * org.json returns them.
     */
    @Throws(JSONException::class)
    fun toMap(jsonObject: JSONObject): Map<String, Any> {
        val map = HashMap<String, Any>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = when (val item = jsonObject.get(key)) {
                is JSONArray -> toList(item)
                is JSONObject -> toMap(item)
                else -> item
            }
            map[key] = value
        }
        return map
    }

    @Throws(JSONException::class)
    fun toList(array: JSONArray): List<Any> {
        val list = ArrayList<Any>()
        for (i in 0 until array.length()) {
            val value = when (val item = array.get(i)) {
                is JSONArray -> toList(item)
                is JSONObject -> toMap(item)
                else -> item
            }
            // org.json returns JSONObject.NULL for a JSON null rather than a Kotlin null, so such
            // an element is kept as that marker.
            list.add(value!!)
        }
        return list
    }
}
