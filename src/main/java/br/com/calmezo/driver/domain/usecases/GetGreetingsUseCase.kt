package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Both type arguments are Any?, so any value or null compiles and casts are unchecked until
 * runtime.
 */
interface GetGreetingsUseCase : UseCase<Any?, Any?>
