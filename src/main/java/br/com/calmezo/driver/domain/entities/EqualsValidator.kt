/*
 * Immutable pair of two strings, held as first and second.
 */
package br.com.calmezo.driver.domain.entities

data class EqualsValidator(
    val first: String,
    val second: String
)
