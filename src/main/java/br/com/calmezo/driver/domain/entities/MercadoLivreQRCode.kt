/*
 * Serializable QR payload that implements IntegrationQRCode; on JSON decode, sender_id is also
 * accepted for senderId.
 */
package br.com.calmezo.driver.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Hash code and security digit use their snake_case names both ways; senderId is written under its
 * own name.
 */
@Serializable
data class MercadoLivreQRCode(
    val id: String,
    @JsonNames("sender_id")
    val senderId: Long,
    @SerialName("hash_code")
    val hashCode: String,
    @SerialName("security_digit")
    val securityDigit: String
): IntegrationQRCode
