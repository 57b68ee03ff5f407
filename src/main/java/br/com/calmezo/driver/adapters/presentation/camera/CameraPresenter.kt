/*
 * Camera screen contract that starts every instance in CameraState.Default and leaves the
 * tag-based fetch, update and bottom-sheet actions, plus the permission request, to subclasses.
 */
package br.com.calmezo.driver.adapters.presentation.camera

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics

abstract class CameraPresenter constructor(
    analytics: Analytics
) : BasePresenter<CameraState>(
    initialState = CameraState.Default,
    analytics = analytics
) {

    abstract fun fetchOrderByTag(tag: String)

    abstract fun update(tag: String)

    abstract fun requestPermission()

    abstract fun openBottomSheet(tag: String)
}
