/*
 * Binds the UseCase contract to String and Boolean type arguments and declares nothing further.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

interface CheckUsernameUseCase : UseCase<String, Boolean>
