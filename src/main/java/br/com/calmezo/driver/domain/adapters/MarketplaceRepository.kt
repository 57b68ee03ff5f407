/*
 * Declares one read that emits the marketplaces as a List in a Flow.
 */
package br.com.calmezo.driver.domain.adapters

import br.com.calmezo.driver.domain.entities.Marketplace

import kotlinx.coroutines.flow.Flow

interface MarketplaceRepository {
    fun getAll(): Flow<List<Marketplace>>
}
