package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

/**
 * Any? on both sides means callers must cast, and type mistakes show up only at runtime.
 */
interface GetDashboardInfoUseCase : UseCase<Any?, Any?>
