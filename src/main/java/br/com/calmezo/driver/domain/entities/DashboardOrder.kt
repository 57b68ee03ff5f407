/*
 * Immutable record of one order: ids, parties, optional marketplace, buyer and endpoints,
 * distance, status and both timestamps.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

/**
 * The nullable marketplace, buyer, origin and destination may be absent; the rest are always set.
 */
data class DashboardOrder(
    val id: String,
    val marketplace: Marketplace?,
    val tag: String,
    val labels: List<String>,
    val seller: String,
    val buyer: String?,
    val origin: Coordinates?,
    val destination: Coordinates?,
    val distance: Float,
    val status: OrderStatusType,
    val updatedAt: Date,
    val createdAt: Date
)
