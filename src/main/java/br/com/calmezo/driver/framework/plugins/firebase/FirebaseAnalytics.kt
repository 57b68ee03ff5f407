/*
 * Implements the app's Analytics interface by copying caller data into a new Bundle and forwarding
 * it to the Firebase Analytics SDK. Screen and view-state logs both tag the bundle with the screen
 * as its name and class, but they use separate event names.
 */
package br.com.calmezo.driver.framework.plugins.firebase

import android.os.Bundle

import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.framework.android.ui.base.ViewState

import javax.inject.Inject

class FirebaseAnalytics @Inject constructor(
    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics
) : Analytics {

    override fun logScreen(screen: String, params: Bundle) {
        val data = Bundle().apply {
            // The params are copied in first, so the screen keys written next override any
            // same-named keys the caller passed.
            putAll(params)
            putString("screen_name", screen)
            putString("screen_class", screen)
        }
        firebaseAnalytics.logEvent("screen_view", data)
    }

    override fun logViewState(screen: String, state: ViewState) {
        val data = Bundle().apply {
            putString("screen_name", screen)
            putString("screen_class", screen)
            // Records the runtime subclass name of the state, so anonymous objects log a null
            // value.
            putString("state", state::class.simpleName)
        }
        firebaseAnalytics.logEvent("state_view", data)
    }

    override fun logEvent(event: Analytics.Events, params: Bundle) {
        // The caller's bundle is not handed to the SDK directly; its entries are copied into a new
        // one.
        firebaseAnalytics.logEvent(
            event.display,
            Bundle().apply { putAll(params) }
        )
    }
}
