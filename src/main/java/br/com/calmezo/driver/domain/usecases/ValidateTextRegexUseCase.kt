/*
 * Binds UseCase to RegexValidator and Boolean type arguments and adds nothing beyond the inherited
 * contract.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.RegexValidator

interface ValidateTextRegexUseCase : UseCase<RegexValidator, Boolean>
