/*
 * Walks a list of permissions one at a time, keeping the pending ones in requiredPermissions with
 * the current one at its head. onInit loads the list and emits Check for its head. The view
 * answers through onPermissionChecked. A grant or a revocation drops the head and checks the next
 * one, and an empty list emits Done.
 */
package br.com.calmezo.driver.adapters.presentation.permission

import br.com.calmezo.driver.analytics.Analytics
import br.com.calmezo.driver.domain.entities.PermissionType
import br.com.calmezo.driver.framework.android.ui.models.Permission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PermissionViewModel @Inject constructor(
    analytics: Analytics,
) : PermissionPresenter(analytics) {

    override val screenName: String get() = "Permission"

    private val requiredPermissions: MutableList<Permission> = mutableListOf()

    override fun onInit(permissions: List<Permission>) {
        resetRequiredPermissions(permissions)
        checkNextPermission()
    }

    override fun onPermissionChecked(permission: Permission, type: PermissionType) {
        when (type) {
            PermissionType.GRANTED -> {
                onPermissionGranted(permission.name)
            }
            PermissionType.REQUEST_RATIONALE -> {
                updateState { PermissionState.Request(permission, true) }
            }
            PermissionType.REQUEST,
            -> {
                updateState { PermissionState.Request(permission, false) }
            }
        }
    }

    override fun onPermissionGranted(permissionName: String) {
        // drop(1) builds a new list before the clear below, so the clear cannot empty the source;
        // for example, [A, B, C] becomes [B, C] and Check(B) follows, while an empty list stays
        // empty and yields Done.
        resetRequiredPermissions(requiredPermissions.drop(1))
        checkNextPermission()
    }

    override fun onPermissionRevoked(permissionName: String) {
        resetRequiredPermissions(requiredPermissions.drop(1))
        checkNextPermission()
    }

    private fun checkNextPermission() {
        val permission = requiredPermissions.firstOrNull()
        permission?.let {
            updateState { PermissionState.Check(permission) }
        } ?: run {
            updateState { PermissionState.Done }
        }
    }

    private fun resetRequiredPermissions(permissions: List<Permission>) {
        requiredPermissions.run {
            clear()
            addAll(permissions)
        }
    }
}
