/*
 * Immutable pairing of a text with an integer length.
 */
package br.com.calmezo.driver.domain.entities

data class LengthValidator(
    val text: String,
    val length: Int
)
