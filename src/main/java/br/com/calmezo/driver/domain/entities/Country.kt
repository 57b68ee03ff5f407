/*
 * Immutable country identified by a String code instead of an Int id.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class Country(val code: String,
                   val name: String,
                   val createdAt: Date)
