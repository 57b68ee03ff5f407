/*
 * Declares integration reads and writes as Flows; getAll takes an Int id, and save and remove each
 * emit a Boolean.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Integration

import kotlinx.coroutines.flow.Flow

interface IntegrationRepository {
    fun getAll(id: Int): Flow<List<Integration>>
    fun save(userId: Int, marketplaceId: String, shippingId: String): Flow<Boolean>
    fun remove(integration: Integration): Flow<Boolean>
}
