/*
 * Declares the invitation screen's contract: a presenter that starts in InvitationState.Default
 * and exposes three actions, which InvitationViewModel implements.
 */
package br.com.calmezo.driver.adapters.presentation.invitation

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class InvitationPresenter(
    analytics: Analytics
): BasePresenter<InvitationState>(
    initialState = InvitationState.Default,
    analytics = analytics
) {
    abstract fun getCurrentUser()
    /**
     * The token is redeemed as an invitation; the result is reported only through state changes.
     */
    abstract fun validate(token: String)
    abstract fun login(username: String, password: String)
}
