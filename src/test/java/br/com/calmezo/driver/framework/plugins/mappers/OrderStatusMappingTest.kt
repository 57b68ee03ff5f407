/*
 * Checks that ShippingResponse.toShipping() turns API status texts into OrderStatusType. The
 * listed texts must match every entry except UNKNOWN in declaration order, and any other text must
 * give UNKNOWN.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.OrderStatusType
import br.com.calmezo.driver.domain.entities.OrderStatusType.UNKNOWN
import br.com.calmezo.driver.framework.network.models.responses.ShippingResponse
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderStatusMappingTest {
    /**
     * Only the status text varies between calls; the other response fields are fixed.
     */
    private fun status(text: String) = ShippingResponse(1, "CZ-0001", text, Date(), Date()).toShipping().status

    @Test
    fun apiStatusTextsMapToTheirStatus() {
        val texts = listOf("ready", "waiting", "collecting", "collected", "on hub", "in route", "delivered")
        assertEquals(OrderStatusType.entries - UNKNOWN, texts.map(::status))
        // enum names, other cases and new texts are not the API's statuses
        assertEquals(listOf(UNKNOWN, UNKNOWN, UNKNOWN), listOf("ON_HUB", "Ready", "returned").map(::status))
    }
}
