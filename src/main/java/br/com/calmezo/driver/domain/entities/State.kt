/*
 * Immutable value tying a code and a name to a Country and a creation Date.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class State(
    val code: String,
    val name: String,
    val country: Country,
    val createdAt: Date
)
