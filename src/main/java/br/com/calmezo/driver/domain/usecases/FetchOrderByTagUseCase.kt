/*
 * Binds the UseCase contract to String and Order type arguments and adds no members.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Order

interface FetchOrderByTagUseCase : UseCase<String, Order>
