/*
 * Holds a username and password as two plain String values.
 */
package br.com.calmezo.driver.domain.entities

data class Login(
    val username: String,
    val password: String
)
