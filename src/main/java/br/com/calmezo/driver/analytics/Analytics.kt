/*
 * Defines how events, screens and view states are logged. Parameters default to Bundle.EMPTY, and
 * each event carries a display string such as button_tapped.
 */
package br.com.calmezo.driver.analytics

import android.os.Bundle

import br.com.calmezo.driver.framework.android.ui.base.ViewState

interface Analytics {

    fun logEvent(event: Events, params: Bundle = Bundle.EMPTY)

    fun logScreen(screen: String, params: Bundle = Bundle.EMPTY)

    fun logViewState(screen: String, state: ViewState)

    enum class Events(val display: String) {
        BUTTON_TAPPED("button_tapped")
    }
}
