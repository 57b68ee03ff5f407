/*
 * Implements PermissionsRepository by passing the list of permission names to
 * PermissionDataSource.check. That call's Flow emits pairs of a permission string and a
 * PermissionType, and nothing is filtered or reordered here.
 */
package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.PermissionDataSource
import br.com.calmezo.driver.domain.adapters.PermissionsRepository
import br.com.calmezo.driver.domain.entities.PermissionType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultPermissionsRepository @Inject constructor(private val permissionDataSource: PermissionDataSource) : PermissionsRepository {

    override fun checkPermissions(permissions: List<String>): Flow<Pair<String, PermissionType>> = permissionDataSource.check(permissions)
}
