/*
 * Immutable user value: numeric id, first and last name, username, email and a list of Role
 * values.
 */
package br.com.calmezo.driver.domain.entities

data class User(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val username: String,
    val email: String,
    val roles: List<Role>
)
