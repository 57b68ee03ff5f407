package br.com.calmezo.driver.adapters.repositories

import br.com.calmezo.driver.adapters.repositories.sources.ApiDataSource
import br.com.calmezo.driver.domain.adapters.OrderRepository
import br.com.calmezo.driver.domain.entities.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultOrderRepository @Inject constructor(private val apiDataSource: ApiDataSource) : OrderRepository {
    /**
     * A tag with no order fails the Flow instead of emitting.
     */
    override fun fetchOrder(tag: String): Flow<Order> = apiDataSource.fetchOrderByTag(tag)
}
