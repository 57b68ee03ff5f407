/*
 * Pairs a marketplace with a shipping id, both required and non-null.
 */
package br.com.calmezo.driver.domain.entities

data class QRCode(
    val marketplace: Marketplace,
    val shippingId: String,
)
