/*
 * Binds UseCase to String and Authorization type arguments and adds no members of its own.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Authorization

interface RefreshTokenUseCase : UseCase<String, Authorization>
