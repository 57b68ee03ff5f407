/*
 * Binds UseCase to Void and Dashboard type arguments and adds no members of its own.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Dashboard

interface GetDashboardInfoUseCase : UseCase<Void, Dashboard>
