/*
 * Copies the pick-up and drop-off counts and the balance into the domain Dashboard, field for
 * field.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Dashboard
import br.com.calmezo.driver.framework.network.models.responses.DashboardResponse

fun DashboardResponse.toDashboard(): Dashboard {
    return Dashboard(
        pickUps,
        dropOffs,
        balance
    )
}
