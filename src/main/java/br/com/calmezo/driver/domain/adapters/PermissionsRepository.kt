/*
 * Declares a permission check over a list of names, emitting name and PermissionType pairs.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.PermissionType

import kotlinx.coroutines.flow.Flow

interface PermissionsRepository {
    fun checkPermissions(permissions: List<String>): Flow<Pair<String, PermissionType>>
}
