package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Both type arguments are Any?, so any value, including null, compiles and there is no type
 * checking.
 */
interface FetchLocationUseCase : UseCase<Any?, Any?>
