package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Any? type arguments give no compile-time check of what is passed or returned.
 */
interface GetLocalAccountUseCase : UseCase<Any?, Any?>
