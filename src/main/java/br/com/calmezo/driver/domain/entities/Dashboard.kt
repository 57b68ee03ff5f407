/*
 * Immutable summary holding pick-up and drop-off counts and a Float balance.
 */
package br.com.calmezo.driver.domain.entities

data class Dashboard(val pickUps: Int,
                     val dropOffs: Int,
                     val balance: Float)
