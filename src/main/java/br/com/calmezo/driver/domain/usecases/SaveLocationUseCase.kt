/*
 * Binds UseCase to Location for both type arguments and declares nothing further.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Location

interface SaveLocationUseCase : UseCase<Location, Location>
