/*
 * Binds UseCase to Void and Location type arguments and declares nothing beyond the inherited
 * contract.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Location

interface FetchLocationUseCase : UseCase<Void, Location>
