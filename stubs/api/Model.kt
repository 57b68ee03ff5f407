// Stand-in for the app's backend (the Calmezo API), written for this project: the real server
// can't be had. These are the records of its in-memory state, read from the JSON seed file with
// snake_case keys (e.g. "zip_code", "driver_id"); see data.json and ApiServer.kt.
package br.com.calmezo.driver.stubs.api

import java.util.Date

/** The whole seed, as read from the data file. */
class Seed(
    val countries: List<Country>, val states: List<State>, val cities: List<City>,
    val addresses: List<Address>, val marketplaces: List<Marketplace>, val sellers: List<Seller>,
    val buyers: List<Buyer>, val drivers: List<Driver>, val orders: List<Order>,
    val integrations: List<Integration>, val invitations: List<Invitation>,
)

data class Country(val code: String, val name: String, val createdAt: Date)
data class State(val code: String, val name: String, val countryCode: String, val createdAt: Date)
data class City(val id: Int, val name: String, val stateCode: String, val createdAt: Date)
data class Address(
    val id: Int, val street: String, val number: String, val complement: String?,
    val neighborhood: String, val zipCode: String, val latitude: Double, val longitude: Double,
    val cityId: Int, val updatedAt: Date, val createdAt: Date,
)
data class Marketplace(val id: String, val name: String)
data class Seller(
    val id: Int, val name: String, val email: String, val cin: String, val addressIds: List<Int>,
    val isActive: Boolean, val updatedAt: Date, val createdAt: Date,
)
data class Buyer(
    val id: Int, val name: String, val phone: String, val addressIds: List<Int>,
    val updatedAt: Date, val createdAt: Date,
)
data class Driver(
    val id: Int, val firstName: String, val lastName: String, val username: String,
    val email: String, val password: String, val createdAt: Date,
)
/** status holds the app's display strings: "ready", "waiting", ..., "in route", "delivered". */
data class Order(
    val id: Int, val driverId: Int, val tag: String, val marketplaceId: String?,
    val labels: List<String>, val sellerId: Int, val buyerId: Int, val status: String,
    val fee: Double, val isActive: Boolean, val updatedAt: Date, val createdAt: Date,
)
data class Integration(
    val id: Int, val driverId: Int, val marketplaceId: String, val externalDriverId: String,
    val active: Boolean, val updatedAt: Date, val createdAt: Date,
)
data class Invitation(val token: String, val usedBy: Int?)
data class Position(val driverId: Int, val latitude: Double, val longitude: Double, val at: Date)

// Reply shapes, mirroring the app's models/responses (Gson writes the names in snake_case).
internal data class TokenPair(val accessToken: String, val refreshToken: String)
internal data class RoleOut(val name: String, val role: String)
internal data class UserOut(
    val id: Int, val firstName: String, val lastName: String, val username: String,
    val email: String, val roles: List<RoleOut>,
)
internal data class SummaryOut(val pickUps: Int, val dropOffs: Int, val balance: Float)
internal data class DashboardOrderOut(
    val id: String, val marketplace: List<String>?, val tag: String, val labels: List<String>,
    val seller: String, val buyer: String?, val origin: Map<String, Double>?,
    val destination: Map<String, Double>?, val distance: Float, val status: String,
    val updatedAt: Date, val createdAt: Date,
)
internal data class StateOut(val code: String, val name: String, val country: Country, val createdAt: Date)
internal data class CityOut(val id: Int, val name: String, val state: StateOut, val createdAt: Date)
internal data class AddressOut(
    val id: Int, val street: String, val number: String, val complement: String?,
    val neighborhood: String, val zipCode: String, val latitude: Double, val longitude: Double,
    val city: CityOut, val updatedAt: Date, val createdAt: Date,
)
internal data class SellerOut(
    val id: Int, val name: String, val email: String, val cin: String,
    val addresses: List<AddressOut>?, val isActive: Boolean, val updatedAt: Date, val createdAt: Date,
)
internal data class BuyerOut(
    val id: Int, val name: String, val phone: String, val addresses: List<AddressOut>?,
    val updatedAt: Date, val createdAt: Date,
)
internal data class ShippingOut(val id: Int, val tag: String, val status: String, val updatedAt: Date, val createdAt: Date)
internal data class OrderOut(
    val id: Int, val marketplace: List<String>?, val seller: SellerOut, val buyer: BuyerOut,
    val shipping: ShippingOut, val isActive: Boolean, val updatedAt: Date, val createdAt: Date,
)
internal data class IntegrationOut(
    val id: Int, val userId: Int, val marketplace: List<String>, val externalDriverId: String,
    val active: Boolean, val updatedAt: Date, val createdAt: Date,
)
