package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Both type arguments are Any?, so null and any value compile, and casts are checked only at
 * runtime.
 */
interface GetCurrentUserUseCase : UseCase<Any?, Any?>
