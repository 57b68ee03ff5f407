/*
 * States that drive the permission screen one permission at a time.
 */
package br.com.calmezo.driver.adapters.presentation.permission

import br.com.calmezo.driver.framework.android.ui.base.ViewState
import br.com.calmezo.driver.framework.android.ui.models.Permission

sealed class PermissionState : ViewState {
    data object Default : PermissionState()
    /**
     * Done is emitted once no permissions are left to check.
     */
    data object Done : PermissionState()
    data class Check(val permission: Permission) : PermissionState()
    /**
     * rationale tells the view whether to explain before asking; it is true when the check
     * returned REQUEST_RATIONALE.
     */
    data class Request(val permission: Permission, val rationale: Boolean) : PermissionState()
    data class Granted(val permission: Permission) : PermissionState()
    data class Revoked(val permission: Permission) : PermissionState()
}
