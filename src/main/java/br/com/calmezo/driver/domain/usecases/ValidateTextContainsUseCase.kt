/*
 * Binds the UseCase contract to RegexValidator and Boolean type arguments and declares nothing
 * further.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.RegexValidator

interface ValidateTextContainsUseCase : UseCase<RegexValidator, Boolean>
