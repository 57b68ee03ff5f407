/*
 * Holds a role value and a name, both Strings; equality compares both.
 */
package br.com.calmezo.driver.domain.entities

data class Role(
    val role: String,
    val name: String
)
