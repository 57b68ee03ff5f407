package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Because of the Any? type arguments, callers must cast, and a wrong cast fails only at runtime.
 */
interface FetchOrdersUseCase : UseCase<Any?, Any?>
