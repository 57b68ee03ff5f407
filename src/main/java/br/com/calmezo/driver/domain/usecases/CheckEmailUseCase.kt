/*
 * Binds the generic UseCase contract to String and Boolean type arguments and declares no members
 * of its own.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

interface CheckEmailUseCase : UseCase<String, Boolean>
