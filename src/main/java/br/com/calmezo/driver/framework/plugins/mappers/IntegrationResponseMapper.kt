/*
 * Maps an integration response to the domain Integration, using named arguments.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Integration
import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.framework.network.models.responses.IntegrationResponse

fun IntegrationResponse.toIntegration(): Integration {
    return Integration(
        id = id,
        userId = userId,
        marketplace = Marketplace(marketplace[0], marketplace[1]),
        externalId = externalId
    )
}
