/*
 * Seller record whose address list is nullable, keeping null distinct from an empty list.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class Seller(
    val id: Int,
    val name: String,
    val email: String,
    val cin: String,
    val addresses: List<Address>?,
    val isActive: Boolean,
    val updatedAt: Date,
    val createdAt: Date,
)
