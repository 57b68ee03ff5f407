/*
 * Shipment record with a tag, a typed status, and creation and update timestamps.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class Shipping(
    val id: Int,
    val tag: String,
    val status: OrderStatusType,
    val updatedAt: Date,
    val createdAt: Date,
)
