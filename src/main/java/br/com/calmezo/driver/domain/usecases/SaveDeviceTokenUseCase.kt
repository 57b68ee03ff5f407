/*
 * Binds the UseCase contract to String and Boolean type arguments and declares no members.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

interface SaveDeviceTokenUseCase : UseCase<String, Boolean>
