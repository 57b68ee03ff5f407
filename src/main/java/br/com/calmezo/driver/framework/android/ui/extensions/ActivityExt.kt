/*
 * Works out Android runtime permission state for the UI. checkPermission sorts one permission into
 * GRANTED, REQUEST_RATIONALE or REQUEST, and hasPermissions checks whether every Permission model
 * in a list is already granted.
 */
package br.com.calmezo.driver.framework.android.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import br.com.calmezo.driver.domain.entities.PermissionType.GRANTED
import br.com.calmezo.driver.domain.entities.PermissionType.REQUEST
import br.com.calmezo.driver.domain.entities.PermissionType.REQUEST_RATIONALE
import br.com.calmezo.driver.framework.android.ui.models.Permission

fun Activity?.checkPermission(permission: String) = when {
    // A null Activity counts as needing a rationale rather than a plain request.
    this == null -> REQUEST_RATIONALE
    ContextCompat.checkSelfPermission(this, permission) == PERMISSION_GRANTED -> GRANTED
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission) ->
        REQUEST_RATIONALE
    else -> REQUEST
}

fun Context?.hasPermissions(permissions: List<Permission>): Boolean {
    // A null context always gives false, while an empty list gives true without checking anything.
    return this != null
            && (permissions.isEmpty()
            || permissions.all {
        ContextCompat.checkSelfPermission(
            this,
            it.name
        ) == PERMISSION_GRANTED
    }
            )
}
