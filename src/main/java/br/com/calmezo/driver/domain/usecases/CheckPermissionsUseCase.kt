/*
 * Binds UseCase to a List of String and to a Pair of a String and a PermissionType, and adds no
 * members.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.PermissionType

interface CheckPermissionsUseCase : UseCase<List<String>, Pair<String, PermissionType>>
