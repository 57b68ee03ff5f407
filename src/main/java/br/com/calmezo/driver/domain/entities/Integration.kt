/*
 * Immutable record tying an integer id and user id to a marketplace and external id.
 */
package br.com.calmezo.driver.domain.entities

data class Integration(
    val id: Int,
    val userId: Int,
    val marketplace: Marketplace,
    val externalId: String
)
