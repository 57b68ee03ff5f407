/*
 * Immutable postal address whose data-class equality compares every field, including the nested
 * Coordinates and City; only complement may be null.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class Address(val id: Int,
                   val street: String,
                   val number: String,
                   val complement: String?,
                   val neighborhood: String,
                   val zipCode: String,
                   val coordinates: Coordinates,
                   val city: City,
                   val updatedAt: Date,
                   val createdAt: Date)
