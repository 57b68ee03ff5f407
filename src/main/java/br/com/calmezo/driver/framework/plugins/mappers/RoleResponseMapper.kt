/*
 * Maps a role response to the domain Role, keeping its role and name values.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Role
import br.com.calmezo.driver.framework.network.models.responses.RoleResponse

fun RoleResponse.toRole(): Role {
    return Role(
        role,
        name
    )
}
