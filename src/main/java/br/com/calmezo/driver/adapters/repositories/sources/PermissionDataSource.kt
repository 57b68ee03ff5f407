/*
 * Checks permission strings and emits results as pairs of a permission and its PermissionType.
 */
package br.com.calmezo.driver.adapters.repositories.sources

import br.com.calmezo.driver.domain.entities.PermissionType

import kotlinx.coroutines.flow.Flow

interface PermissionDataSource {
    fun check(permissions: List<String>): Flow<Pair<String, PermissionType>>
}
