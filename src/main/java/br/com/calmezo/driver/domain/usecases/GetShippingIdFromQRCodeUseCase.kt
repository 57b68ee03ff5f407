/*
 * Binds UseCase to String and QRCode type arguments and declares no members of its own.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.QRCode

interface GetShippingIdFromQRCodeUseCase : UseCase<String, QRCode>
