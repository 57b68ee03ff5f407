/*
 * Immutable buyer record; addresses is nullable, so callers must handle null separately from an
 * empty list.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class Buyer(val id: Int,
                 val name: String,
                 val phone: String,
                 val addresses: List<Address>?,
                 val updatedAt: Date,
                 val createdAt: Date)
