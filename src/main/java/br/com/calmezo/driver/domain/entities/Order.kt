/*
 * Immutable order record linking a seller, buyer and shipping, with a marketplace that may be
 * null.
 */
package br.com.calmezo.driver.domain.entities

import java.util.Date

data class Order(
    val id: Int,
    val marketplace: Marketplace?,
    val seller: Seller,
    val buyer: Buyer,
    val shipping: Shipping,
    val isActive: Boolean,
    val updatedAt: Date,
    val createdAt: Date,
)
