/*
 * Defines the permission flow contract on top of BasePresenter, built with
 * PermissionState.Default.
 */
package br.com.calmezo.driver.adapters.presentation.permission

import br.com.calmezo.driver.adapters.presentation.base.BasePresenter
import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.PermissionType
import br.com.calmezo.driver.framework.android.ui.models.Permission

abstract class PermissionPresenter(
    analytics: Analytics
) : BasePresenter<PermissionState>(PermissionState.Default, analytics) {
    /**
     * onInit supplies the whole list to walk; the other three callbacks report, for the permission
     * in question, the result of a check or of a request.
     */
    abstract fun onInit(permissions: List<Permission>)
    abstract fun onPermissionChecked(permission: Permission, type: PermissionType)
    abstract fun onPermissionGranted(permissionName: String)
    abstract fun onPermissionRevoked(permissionName: String)
}
