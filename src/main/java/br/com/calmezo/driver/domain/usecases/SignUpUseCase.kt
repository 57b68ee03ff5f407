/*
 * Binds the UseCase contract to Register and Boolean type arguments and declares no members.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Register

interface SignUpUseCase : UseCase<Register, Boolean>
