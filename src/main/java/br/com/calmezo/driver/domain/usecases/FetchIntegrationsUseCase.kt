/*
 * Binds UseCase to Int and to a List of Integration values, and adds no members of its own.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Integration

interface FetchIntegrationsUseCase : UseCase<Int, List<Integration>>
