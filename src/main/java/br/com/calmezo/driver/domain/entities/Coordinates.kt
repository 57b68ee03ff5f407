/*
 * A point given as a latitude and longitude pair of Double values.
 */
package br.com.calmezo.driver.domain.entities

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
