/*
 * Immutable city that links to its State and records only a creation date.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class City(val id: Int,
                val name: String,
                val state: State,
                val createdAt: Date)
