/*
 * Exposes the Firebase Cloud Messaging registration token as a Flow by adapting the Task callback
 * with callbackFlow.
 */
package br.com.calmezo.driver.framework.plugins.android

import br.com.calmezo.driver.adapters.repositories.sources.DeviceDataSource
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class AndroidDeviceDataSource @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging
): DeviceDataSource {

    override fun getDeviceToken(): Flow<String> = callbackFlow {
        firebaseMessaging.subscribeToTopic("abc")
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The listener is not a coroutine, so the suspending send runs in a coroutine
                // launched in the flow's scope.
                launch { send(task.result) }
            } else {
                close(task.exception)
            }
        }
        // The flow stays open after sending the token and ends only on failure or cancellation.
        awaitClose()
    }
}
