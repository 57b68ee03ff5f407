/*
 * Pairs text with a pattern string; no matching happens in this type.
 */
package br.com.calmezo.driver.domain.entities

data class RegexValidator(
    val text: String,
    val pattern: String,
)
