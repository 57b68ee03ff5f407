/*
 * Holds a latitude and longitude as Doubles, with the same fields as Coordinates.
 */
package br.com.calmezo.driver.domain.entities

data class Location(
    val latitude: Double,
    val longitude: Double
)
