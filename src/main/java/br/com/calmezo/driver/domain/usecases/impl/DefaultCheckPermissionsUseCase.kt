package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.PermissionsRepository
import br.com.calmezo.driver.domain.entities.PermissionType
import br.com.calmezo.driver.domain.entities.RequiredParamException
import br.com.calmezo.driver.domain.usecases.CheckPermissionsUseCase
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

class DefaultCheckPermissionsUseCase @Inject constructor(
    private val permissionsRepository: PermissionsRepository
) : CheckPermissionsUseCase {

    /**
     * RequiredParamException is thrown for a null list.
     * Each emitted pair links a permission string to its PermissionType.
     */
    override fun execute(param: List<String>?): Flow<Pair<String, PermissionType>> {
        val permissions = param ?: throw RequiredParamException()
        return permissionsRepository.checkPermissions(permissions)
    }
}
