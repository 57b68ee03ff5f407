/*
 * Immutable triple pairing a username with its access and refresh tokens.
 */
package br.com.calmezo.driver.domain.entities

data class Authorization(val username: String,
                         val accessToken: String,
                         val refreshToken: String)
