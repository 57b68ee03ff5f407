/*
 * Maps a user response to the domain User and converts each role with toRole. The roles list is
 * mapped without a null check.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.User
import br.com.calmezo.driver.framework.network.models.responses.UserResponse

fun UserResponse.toUser(): User {
    return User(
        id,
        firstName,
        lastName,
        username,
        email,
        roles.map { it.toRole() }
    )
}
