/*
 * Fetches a single order by its tag from the order repository.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.OrderRepository
import br.com.calmezo.driver.domain.entities.Order
import br.com.calmezo.driver.domain.usecases.FetchOrderByTagUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultFetchOrderByTagUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FetchOrderByTagUseCase {

    override fun execute(param: String?): Flow<Order> {
        // A null tag is not rejected here; orEmpty substitutes an empty string, so the repository
        // always receives a non-null value.
        return orderRepository.fetchOrder(param.orEmpty())
    }
}
