/*
 * Emits each requested permission name, in input order, paired with REQUEST_RATIONALE, without
 * using the context to check anything; an empty list completes without emitting.
 */
package br.com.calmezo.driver.framework.plugins.android

import android.content.Context
import br.com.calmezo.driver.adapters.repositories.sources.PermissionDataSource
import br.com.calmezo.driver.domain.entities.PermissionType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AndroidPermissionDataSource @Inject constructor(
    private val context: Context,
) : PermissionDataSource {

    override fun check(permissions: List<String>): Flow<Pair<String, PermissionType>> = flow {
        permissions.forEach { permission ->
            emit(permission to PermissionType.REQUEST_RATIONALE)
        }
    }
}
