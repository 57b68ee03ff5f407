/*
 * Abstract main screen presenter starting from MainState.Default; subclasses decide how getAccount
 * resolves the account.
 */
package br.com.calmezo.driver.adapters.presentation.main

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class MainPresenter(
    analytics: Analytics
) : BasePresenter<MainState>(MainState.Default, analytics) {
    abstract fun getAccount()
}
