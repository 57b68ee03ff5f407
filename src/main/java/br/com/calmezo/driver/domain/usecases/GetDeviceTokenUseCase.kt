/*
 * Binds the UseCase contract to Void and String type arguments and declares no members.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

interface GetDeviceTokenUseCase : UseCase<Void, String>
