package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Both type arguments are Any?, so nothing is type-checked at compile time and null is allowed.
 */
interface StartTrackingUseCase : UseCase<Any?, Any?>
