package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Both type arguments are Any?, so the token's type is not enforced at compile time.
 */
interface GetDeviceTokenUseCase : UseCase<Any?, Any?>
