// Stand-in for the app's backend (the Calmezo API at https://api.calmezo.com.br/v1/), written for
// this project: the real server can't be had. A small HTTP server on 127.0.0.1 (JDK HttpServer +
// Gson) serving the 17 endpoints the app calls (PrivateAPIService, PublicAPIService) from
// in-memory state seeded from a JSON data file. Run by hand:
// main(arrayOf("<port>", "stubs/api/data.json")).
//
// Rules chosen here, following the app's own grouping (OrdersScreen/CameraScreen: ready, waiting,
// collecting and collected are pick-ups with "Start order"; on hub, in route and delivered are
// drop-offs with "Finish order"):
//  - dashboard/summary: pick_ups = the driver's orders in ready/waiting/collecting/collected;
//    drop_offs = those in on hub/in route (still to drop off); balance = sum of the fees of the
//    driver's delivered orders.
//  - tracking/scan: a pick-up order goes to "in route" (started); an "on hub" or "in route" order
//    goes to "delivered" (finished); a delivered order stays delivered.
//  - Access tokens live accessTtl; refresh tokens live until used once (then revoked).
package br.com.calmezo.driver.stubs.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class ApiServer(seed: Seed, private val accessTtl: Duration = Duration.ofMinutes(15)) {
    constructor(data: File, accessTtl: Duration = Duration.ofMinutes(15)) : this(readSeed(data), accessTtl)

    private class HttpError(val code: Int) : Exception()
    private class Session(val driverId: Int, var expiresAt: Long)
    private class Call(val args: List<String>, val query: Map<String, String>, val body: String, val driver: Driver?) {
        val me: Driver get() = driver!!
        fun json(): JsonObject = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: Exception) {
            throw HttpError(400)
        }
    }
    private class Route(val method: String, val path: List<String>, val public: Boolean, val handler: (Call) -> Any)

    private val lock = Any()
    private val countries = seed.countries.associateBy { it.code }
    private val states = seed.states.associateBy { it.code }
    private val cities = seed.cities.associateBy { it.id }
    private val addresses = seed.addresses.associateBy { it.id }
    private val sellers = seed.sellers.associateBy { it.id }
    private val buyers = seed.buyers.associateBy { it.id }
    private val marketplaces = seed.marketplaces.toList()
    private val driverList = seed.drivers.toMutableList()
    private val orderList = seed.orders.toMutableList()
    private val integrationList = seed.integrations.toMutableList()
    private val invitationList = seed.invitations.toMutableList()
    private val positionList = mutableListOf<Position>()
    private val deviceTokenByUser = mutableMapOf<Int, String>()
    private val trackingSet = mutableSetOf<Int>()
    private val accessTokens = mutableMapOf<String, Session>()
    private val refreshTokens = mutableMapOf<String, Int>()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    // Read-only snapshots of the state, for tests.
    val drivers: List<Driver> get() = synchronized(lock) { driverList.toList() }
    val orders: List<Order> get() = synchronized(lock) { orderList.toList() }
    val integrations: List<Integration> get() = synchronized(lock) { integrationList.toList() }
    val invitations: List<Invitation> get() = synchronized(lock) { invitationList.toList() }
    val positions: List<Position> get() = synchronized(lock) { positionList.toList() }
    /** Device token last posted, by driver id. */
    val deviceTokens: Map<Int, String> get() = synchronized(lock) { deviceTokenByUser.toMap() }
    /** Ids of the drivers that called tracking/start. */
    val trackingDrivers: Set<Int> get() = synchronized(lock) { trackingSet.toSet() }
    fun positionsOf(driverId: Int): List<Position> = positions.filter { it.driverId == driverId }
    fun orderStatus(tag: String): String? = orders.find { it.tag == tag }?.status
    fun integrationsOf(driverId: Int): List<Integration> = integrations.filter { it.driverId == driverId }
    /** Makes every access token issued so far expired (the next private call gets a 401). */
    fun expireAccessTokens() = synchronized(lock) { accessTokens.values.forEach { it.expiresAt = 0 } }

    val port: Int get() = server?.address?.port ?: error("not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/v1/"

    fun start(port: Int = 0): ApiServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val pool = Executors.newCachedThreadPool()
        http.executor = pool
        http.createContext("/v1/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private val routes = listOf(
        Route("GET", p("users/check"), true, ::check),
        Route("POST", p("authenticate"), true, ::authenticate),
        Route("POST", p("authenticate/refresh"), true, ::refresh),
        Route("POST", p("users/register"), true, ::register),
        Route("GET", p("users/me"), false) { me(it.me) },
        Route("GET", p("dashboard/summary"), false) { summary(it.me) },
        Route("GET", p("dashboard/tracking"), false) { c -> myOrders(c.me).map(::dashboardOrder) },
        Route("GET", p("orders/tag/*"), false) { c -> orderOut(myOrder(c.me, c.args[0])) },
        Route("POST", p("tracking"), false, ::track),
        Route("POST", p("tracking/start"), false) { c -> trackingSet.add(c.me.id); true },
        Route("POST", p("tracking/scan"), false, ::scan),
        Route("GET", p("marketplaces"), false) { marketplaces },
        Route("POST", p("preferences/device-token"), false) { c -> deviceTokenByUser[c.me.id] = c.json().str("device_token"); OK },
        Route("GET", p("drivers/*/integrations"), false) { c ->
            ownDriver(c).let { id -> integrationList.filter { it.driverId == id }.map(::integrationOut) }
        },
        Route("POST", p("drivers/*/integration/start"), false, ::startIntegration),
        Route("GET", p("invite"), false, ::invite),
    )

    private fun serve(ex: HttpExchange) {
        val (code, reply) = try {
            val path = ex.requestURI.rawPath.removePrefix("/v1/").trim('/').split('/').map(::decode)
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
                .associate { it.substringBefore('=').let(::decode) to decode(it.substringAfter('=', "")) }
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val route = routes.firstOrNull { it.method == ex.requestMethod && matches(it.path, path) }
                ?: throw HttpError(404)
            val args = route.path.indices.filter { route.path[it] == "*" }.map { path[it] }
            synchronized(lock) {
                val driver = if (route.public) null else bearer(ex.requestHeaders["Authorization"].orEmpty())
                200 to gson.toJson(route.handler(Call(args, query, body, driver)))
            }
        } catch (e: HttpError) {
            e.code to "{}"
        } catch (e: IllegalArgumentException) { // a malformed %-escape in the path or query
            400 to "{}"
        } catch (e: Exception) {
            System.err.println("ApiServer: ${ex.requestMethod} ${ex.requestURI}: $e")
            500 to "{}"
        }
        val bytes = reply.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // A request carries one Authorization header, with an access token that has not expired.
    private fun bearer(headers: List<String>): Driver {
        val now = System.currentTimeMillis()
        val session = headers.singleOrNull()?.removePrefix("Bearer ")?.trim()?.let { accessTokens[it] }
            ?.takeIf { it.expiresAt > now } ?: throw HttpError(401)
        return driverList.first { it.id == session.driverId }
    }

    private fun issue(driverId: Int): TokenPair {
        val pair = TokenPair(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        accessTokens[pair.accessToken] = Session(driverId, System.currentTimeMillis() + accessTtl.toMillis())
        refreshTokens[pair.refreshToken] = driverId
        return pair
    }

    private fun check(c: Call): Boolean {
        c.query["username"]?.let { u -> return driverList.any { it.username.equals(u, ignoreCase = true) } }
        c.query["email"]?.let { e -> return driverList.any { it.email.equals(e, ignoreCase = true) } }
        throw HttpError(400)
    }

    private fun authenticate(c: Call): TokenPair {
        val body = c.json()
        val username = body.str("username")
        val password = body.str("password")
        val driver = driverList.find { it.username == username && it.password == password } ?: throw HttpError(401)
        return issue(driver.id)
    }

    /**
     * The bearer is not looked at: an expired one is the reason this is called. An unknown refresh
     * token is refused with 403, not 401: the app sends this call through its refreshing client,
     * whose authenticator would answer a 401 with another refresh, and so on.
     */
    private fun refresh(c: Call): TokenPair = issue(refreshTokens.remove(c.json().str("refresh_token")) ?: throw HttpError(403))

    private fun register(c: Call): Any {
        val b = c.json()
        val (first, last, email, username, password) =
            listOf("first_name", "last_name", "email", "username", "password").map { b.str(it).trim() }
        if (listOf(first, last, email, username, password).any { it.isEmpty() } || '@' !in email) throw HttpError(400)
        if (driverList.any { it.username.equals(username, true) || it.email.equals(email, true) }) throw HttpError(409)
        driverList += Driver((driverList.maxOfOrNull { it.id } ?: 0) + 1, first, last, username, email, password, now())
        return OK
    }

    private fun me(d: Driver) = UserOut(d.id, d.firstName, d.lastName, d.username, d.email, listOf(RoleOut("Driver", "DRIVER")))

    private fun summary(d: Driver): SummaryOut {
        val mine = myOrders(d)
        return SummaryOut(
            pickUps = mine.count { it.status in PICK_UP },
            dropOffs = mine.count { it.status in DROP_OFF },
            balance = mine.filter { it.status == DELIVERED }.sumOf { it.fee }.toFloat(),
        )
    }

    private fun track(c: Call): Any {
        val b = c.json()
        val lat = b.num("latitude")
        val lng = b.num("longitude")
        if (lat !in -90.0..90.0 || lng !in -180.0..180.0) throw HttpError(400)
        positionList += Position(c.me.id, lat, lng, now())
        return OK
    }

    private fun scan(c: Call): Any {
        val order = myOrder(c.me, c.json().str("tag"))
        val next = when (order.status) {
            in PICK_UP -> IN_ROUTE
            in DROP_OFF -> DELIVERED
            else -> order.status
        }
        if (next != order.status) orderList[orderList.indexOf(order)] = order.copy(status = next, updatedAt = now())
        return OK
    }

    private fun startIntegration(c: Call): Boolean {
        val id = ownDriver(c)
        val b = c.json()
        val market = marketplaces.find { it.id == b.str("marketplace_id") } ?: throw HttpError(404)
        val relation = b.str("relation_id").trim().ifEmpty { throw HttpError(400) }
        // Each start adds an integration; starting the same (marketplace, relation) again re-activates it.
        val old = integrationList.indexOfFirst { it.driverId == id && it.marketplaceId == market.id && it.externalDriverId == relation }
        if (old >= 0) {
            integrationList[old] = integrationList[old].copy(active = true, updatedAt = now())
        } else {
            val newId = (integrationList.maxOfOrNull { it.id } ?: 0) + 1
            integrationList += Integration(newId, id, market.id, relation, true, now(), now())
        }
        return true
    }

    private fun invite(c: Call): Any {
        val token = c.query["token"] ?: throw HttpError(400)
        val i = invitationList.indexOfFirst { it.token == token }
        if (i < 0) throw HttpError(404)
        if (invitationList[i].usedBy != null) throw HttpError(410)
        invitationList[i] = invitationList[i].copy(usedBy = c.me.id)
        return OK
    }

    /** The {id} of drivers/{id}/... must be the bearer's own driver. */
    private fun ownDriver(c: Call): Int {
        val id = c.args[0].toIntOrNull() ?: throw HttpError(404)
        if (id != c.me.id) throw HttpError(403)
        return id
    }

    private fun myOrders(d: Driver) = orderList.filter { it.driverId == d.id }
    private fun myOrder(d: Driver, tag: String) = orderList.find { it.driverId == d.id && it.tag == tag } ?: throw HttpError(404)
    private fun market(id: String?) = marketplaces.find { it.id == id }?.let { listOf(it.id, it.name) }
    private fun point(a: Address?) = a?.let { mapOf("latitude" to it.latitude, "longitude" to it.longitude) }

    private fun dashboardOrder(o: Order): DashboardOrderOut {
        val seller = sellers.getValue(o.sellerId)
        val buyer = buyers[o.buyerId]
        val from = seller.addressIds.firstOrNull()?.let(addresses::get)
        val to = buyer?.addressIds?.firstOrNull()?.let(addresses::get)
        val km = if (from != null && to != null) haversineKm(from, to) else 0.0
        return DashboardOrderOut(o.id.toString(), market(o.marketplaceId), o.tag, o.labels, seller.name, buyer?.name,
            point(from), point(to), km.toFloat(), o.status, o.updatedAt, o.createdAt)
    }

    private fun orderOut(o: Order): OrderOut {
        val s = sellers.getValue(o.sellerId)
        val b = buyers.getValue(o.buyerId)
        return OrderOut(
            o.id, market(o.marketplaceId),
            SellerOut(s.id, s.name, s.email, s.cin, s.addressIds.map(::addressOut), s.isActive, s.updatedAt, s.createdAt),
            BuyerOut(b.id, b.name, b.phone, b.addressIds.map(::addressOut), b.updatedAt, b.createdAt),
            ShippingOut(o.id, o.tag, o.status, o.updatedAt, o.createdAt), // one shipping per order, same id
            o.isActive, o.updatedAt, o.createdAt,
        )
    }

    private fun addressOut(id: Int): AddressOut {
        val a = addresses.getValue(id)
        val city = cities.getValue(a.cityId)
        val state = states.getValue(city.stateCode)
        val stateOut = StateOut(state.code, state.name, countries.getValue(state.countryCode), state.createdAt)
        return AddressOut(a.id, a.street, a.number, a.complement, a.neighborhood, a.zipCode, a.latitude, a.longitude,
            CityOut(city.id, city.name, stateOut, city.createdAt), a.updatedAt, a.createdAt)
    }

    private fun integrationOut(i: Integration) = IntegrationOut(i.id, i.driverId, market(i.marketplaceId)!!,
        i.externalDriverId, i.active, i.updatedAt, i.createdAt)

    companion object {
        private val PICK_UP = setOf("ready", "waiting", "collecting", "collected")
        private val DROP_OFF = setOf("on hub", "in route")
        private const val IN_ROUTE = "in route"
        private const val DELIVERED = "delivered"
        private val OK = JsonObject()

        /** The app's Gson date format: no zone, no fraction. */
        internal val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .disableHtmlEscaping()
            .create()

        fun readSeed(data: File): Seed = data.reader(Charsets.UTF_8).use { gson.fromJson(it, Seed::class.java) }

        private fun p(path: String) = path.split('/')
        private fun matches(pattern: List<String>, path: List<String>) =
            pattern.size == path.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == path[it] }
        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)
        private fun now() = Date(System.currentTimeMillis() / 1000 * 1000)

        private fun JsonObject.str(key: String): String =
            get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: throw HttpError(400)
        private fun JsonObject.num(key: String): Double =
            get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble ?: throw HttpError(400)

        private fun haversineKm(a: Address, b: Address): Double {
            val dLat = Math.toRadians(b.latitude - a.latitude)
            val dLng = Math.toRadians(b.longitude - a.longitude)
            val h = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLng / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(h))
        }
    }
}

/**
 * Manual run: args[0] = port (default 8080), args[1] = data file (default stubs/api/data.json),
 * optional args[2] = access-token lifetime in seconds (default 900).
 */
fun main(args: Array<String>) {
    val ttl = Duration.ofSeconds(args.getOrNull(2)?.toLong() ?: 900)
    val server = ApiServer(File(args.getOrElse(1) { "stubs/api/data.json" }), ttl)
        .start(args.getOrNull(0)?.toInt() ?: 8080)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Calmezo API stand-in listening at ${server.baseUrl}")
    CountDownLatch(1).await()
}
