/*
 * Binds UseCase to EqualsValidator and Boolean type arguments and adds no members.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.EqualsValidator

interface ValidateTextEqualsUseCase : UseCase<EqualsValidator, Boolean>
