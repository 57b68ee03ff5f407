/*
 * Immutable registration fields: names, username, email and password, all non-null strings.
 */
package br.com.calmezo.driver.domain.entities

data class Register(
    val firstName: String,
    val lastName: String,
    val username: String,
    val email: String,
    val password: String,
)
