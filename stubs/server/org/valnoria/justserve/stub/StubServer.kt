// Stand-in for the app's web API: a small HTTP server on a loopback port for the endpoints that the app's Retrofit services call.
package org.valnoria.justserve.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Serves the app's web API from a [StubStore] seeded from [seed]. The app reaches it by taking
 * [start]'s URL as its API base URL: the services' paths ("v1/...") resolve under it. Requests carry
 * the client credentials and app headers the app adds, which are taken as given; user calls need
 * the bearer token that sign-in issued, which works for [accessTokenSeconds].
 */
class StubServer(private val seed: Path = DEFAULT_SEED, private val accessTokenSeconds: Long = StubStore.ACCESS_TOKEN_SECONDS) {

    private class Request(val exchange: HttpExchange, val params: Map<String, String>, val store: StubStore) {
        val body: JsonObject by lazy {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            if (text.isBlank()) JsonObject(emptyMap())
            else runCatching { Json.parseToJsonElement(text).jsonObject }.getOrElse { throw HttpError(400, "The body is no JSON object") }
        }

        /** The signed-in account, or null when the request carries no token. */
        val caller: StubStore.Account? by lazy { store.caller(exchange.requestHeaders.getFirst("Authorization")) }

        fun param(name: String) = params.getValue(name)

        /** The signed-in account, which must be the user the path names. */
        fun user(): StubStore.Account {
            val account = caller ?: throw HttpError(401, "Sign-in needed")
            if (account.userId != param("userId")) throw HttpError(403, "Another user's data")
            return account
        }
    }

    /** A reply body and its media type. */
    private class Reply(val body: ByteArray, val type: String) {
        constructor(json: JsonElement) : this(json.toString().toByteArray(), JSON)
    }

    private class Route(val method: String, pattern: String, val handle: (Request) -> Reply) {
        private val parts = pattern.split('/')

        /** The path's parameters by name, or null when the path is not this route's. */
        fun match(segments: List<String>): Map<String, String>? {
            if (segments.size != parts.size) return null
            val params = HashMap<String, String>()
            for ((part, segment) in parts.zip(segments)) {
                if (part.startsWith("{")) params[part.trim('{', '}')] = segment else if (part != segment) return null
            }
            return params
        }
    }

    private val routes = mutableListOf<Route>()

    private fun route(method: String, pattern: String, handle: (Request) -> Reply) {
        routes += Route(method, pattern, handle)
    }

    private val empty = Reply(ByteArray(0), JSON)
    private val images = HashMap<String, ByteArray>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private lateinit var store: StubStore

    init {
        // AuthWebService
        route("GET", "v1/user/activation/{token}") { it.store.activate(it.param("token")); empty }
        route("POST", "v1/user/register") { Reply(it.store.register(it.body)) }
        route("POST", "v1/user/login") {
            val body = it.body
            Reply(if (body.containsKey("googleToken") || body.containsKey("facebookToken")) it.store.signInWithThirdParty(body) else it.store.signIn(body))
        }
        route("POST", "v1/user/recovery") { it.store.recover(it.body); empty }
        route("POST", "v1/user/token/{refreshToken}") { Reply(it.store.refresh(it.param("refreshToken"), it.body)) }

        // OptionsWebService
        route("GET", "v1/languages") { Reply(it.store.languages()) }
        route("GET", "v1/options/{lang}") { Reply(it.store.contentOptions(it.param("lang"))) }
        for (list in listOf("interests", "skills", "tools", "countries")) {
            route("GET", "v1/options/{lang}/$list") { Reply(it.store.optionList(it.param("lang"), list)) }
        }
        route("GET", "v1/volunteer/privacy/{lang}") {
            Reply(it.store.volunteerPrivacyNotice(it.param("lang")).toByteArray(), "text/plain; charset=utf-8")
        }

        // ProjectWebService and SearchWebService
        route("POST", "v1/projects") { Reply(it.store.projectsById(it.body.strList("ids"), it.caller)) }
        route("POST", "v1/projects/search") { Reply(it.store.searchProjects(it.body, it.caller)) }
        route("POST", "v1/projects/searchByTitle") { Reply(it.store.projectSuggestions(it.body)) }
        route("PUT", "v1/projects/{projectId}/event/{eventId}/volunteer/{userId}") {
            Reply(it.store.volunteer(it.user(), it.param("projectId"), it.param("eventId"), it.body))
        }
        route("DELETE", "v1/projects/{projectId}/event/{eventId}/volunteer/{userId}") {
            Reply(it.store.unvolunteer(it.user(), it.param("projectId"), it.param("eventId")))
        }
        route("POST", "v1/search/locationSearchSuggestions") { Reply(it.store.locationSuggestions(it.body)) }

        // OrganizationsWebService
        route("POST", "v1/organizations") { Reply(it.store.organizationsById(it.body.strList("ids"), it.caller)) }
        route("POST", "v1/organizations/search") { Reply(it.store.searchOrganizations(it.body, it.caller)) }
        route("POST", "v1/organizations/searchByTitle") { Reply(it.store.organizationSuggestions(it.body)) }

        // UserWebService
        route("PUT", "v1/organizations/{organizationId}/user/{userId}/favorite") {
            Reply(it.store.setFavoriteOrganization(it.user(), it.param("organizationId"), true))
        }
        route("DELETE", "v1/organizations/{organizationId}/user/{userId}/favorite") {
            Reply(it.store.setFavoriteOrganization(it.user(), it.param("organizationId"), false))
        }
        route("PUT", "v1/projects/{projectId}/user/{userId}/favorite") { Reply(it.store.setFavoriteProject(it.user(), it.param("projectId"), true)) }
        route("DELETE", "v1/projects/{projectId}/user/{userId}/favorite") { Reply(it.store.setFavoriteProject(it.user(), it.param("projectId"), false)) }
        route("GET", "v1/user/{userId}") { Reply(it.store.user(it.user())) }
        route("POST", "v1/user/{userId}") {
            val account = it.user()
            it.store.updateProfile(account, it.body)
            Reply(it.store.user(account))
        }
        route("GET", "v1/user/{userId}/personal") { Reply(it.store.section(it.user(), "personal")) }
        route("GET", "v1/user/{userId}/skills") { Reply(it.store.section(it.user(), "skills")) }
        route("GET", "v1/user/{userId}/tools") { Reply(it.store.section(it.user(), "tools")) }
        route("GET", "v1/user/{userId}/location") { Reply(it.store.section(it.user(), "location")) }
        route("PUT", "v1/user/{userId}/notifications/dismiss/completeprofile") {
            val account = it.user()
            it.store.dismissProfileBanner(account)
            Reply(it.store.user(account))
        }
        route("GET", "v1/user/{userId}/favoriteOrganizations") { Reply(it.store.favoriteOrganizationList(it.user())) }
        route("GET", "v1/user/{userId}/favoriteProjects") { Reply(it.store.favoriteProjectList(it.user())) }
        route("GET", "v1/user/{userId}/volunteeredProjects") { Reply(it.store.volunteeredProjectList(it.user())) }

        // The feedback config that the app's feedback screen syncs, for the Basic credentials it sends.
        route("GET", "feedback/config") {
            // Any Basic credentials pass; only the scheme's presence is checked, not the name or
            // password.
            if (it.exchange.requestHeaders.getFirst("Authorization")?.startsWith("Basic ") != true) throw HttpError(401, "Credentials needed")
            Reply(it.store.feedbackConfig())
        }

        // The pictures that the seed's image paths name, drawn in one color per name.
        route("GET", "images/{name}") { Reply(image(it.param("name")), "image/png") }
    }

    /**
     * Loads the seed and listens on a free loopback port. Returns the base URL, ending in "/".
     */
    fun start(): String {
        val seedJson = Json.parseToJsonElement(Files.readString(seed)).jsonObject
        store = StubStore(seedJson, accessTokenSeconds)
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        executor = Executors.newFixedThreadPool(4).also { http.executor = it }
        http.start()
        server = http
        store.baseUrl = "http://127.0.0.1:${http.address.port}/"
        return store.baseUrl
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** Test hook: the user (UserDto) that the server holds for the account [email]. */
    fun user(email: String): JsonObject = synchronized(store) { store.user(store.accountByEmail(email)!!) }

    /** Test hook: the user's access tokens stop working (401); with [refreshToo] its refresh tokens too. */
    fun expireAccessToken(email: String, refreshToo: Boolean = false) = synchronized(store) { store.expireAccessToken(email, refreshToo) }

    /** Test hook: the requests served so far, each as "METHOD /path". */
    val served: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** Test hook: the ids of the projects that the user keeps as favorites. */
    fun favoriteProjects(email: String): Set<String> = synchronized(store) { store.accountByEmail(email)!!.favoriteProjects.toSet() }

    /** Test hook: the ids of the events that the user is signed up for. */
    fun volunteeredEvents(email: String): Set<String> = synchronized(store) {
        val userId = store.accountByEmail(email)!!.userId
        store.projects.values.flatMap { it.events }.filter { userId in it.registrations }.map { it.id }.toSet()
    }

    /** Test hook: the token of the activation mail that registering sends. */
    fun activationToken(email: String): String? = synchronized(store) { store.activationToken(email) }

    /** Test hook: the addresses that password recovery mails went to. */
    fun recoveryMails(): List<String> = synchronized(store) { store.recoveryMails.toList() }

    private fun handle(exchange: HttpExchange) {
        served += "${exchange.requestMethod} ${exchange.requestURI.path}"
        val segments = exchange.requestURI.rawPath.trim('/').split('/')
            .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val reply = try {
            val matches = routes.mapNotNull { route -> route.match(segments)?.let { route to it } }
            val (route, params) = matches.firstOrNull { it.first.method == exchange.requestMethod }
                ?: throw HttpError(if (matches.isEmpty()) 404 else 405, "No ${exchange.requestMethod} ${exchange.requestURI.path}")
            synchronized(store) {
                val request = Request(exchange, params, store)
                // A token, where a request carries one, must be a live one.
                request.caller
                route.handle(request)
            }
        } catch (error: HttpError) {
            send(exchange, error.status, Reply(error.body))
            return
        } catch (error: Exception) {
            send(exchange, 500, Reply(HttpError(500, error.toString()).body))
            return
        }
        send(exchange, 200, reply)
    }

    private fun send(exchange: HttpExchange, status: Int, reply: Reply) {
        exchange.responseHeaders.set("Content-Type", reply.type)
        exchange.sendResponseHeaders(status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
    }

    private fun image(name: String): ByteArray = images.getOrPut(name) {
        val picture = BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB)
        val graphics = picture.createGraphics()
        graphics.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
        graphics.fillRect(0, 0, 240, 160)
        graphics.dispose()
        ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"

        /** The seed beside this file, found from the working directory (the project's root). */
        val DEFAULT_SEED: Path = Paths.get(System.getProperty("stub.seed") ?: "stubs/server/seed.json")

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.let { Paths.get(it) } ?: DEFAULT_SEED)
            println(server.start())
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }
}
