/*
 * Pairs a String id with a name; data class equality compares both.
 */
package br.com.calmezo.driver.domain.entities

data class Marketplace(
    val id: String,
    val name: String
)
