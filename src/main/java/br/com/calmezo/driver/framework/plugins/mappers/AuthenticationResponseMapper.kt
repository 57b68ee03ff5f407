/*
 * Builds the domain Authorization from a login response and a username. The username is passed in
 * by the caller rather than read from the response.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.framework.network.models.responses.AuthenticationResponse

fun AuthenticationResponse.toAuthorization(
    username: String
): Authorization {
    return Authorization(
        username,
        accessToken,
        refreshToken
    )
}
