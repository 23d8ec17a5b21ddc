// Stand-in for the app's web API: the in-memory data and the rules that the stub server applies to it.
package org.valnoria.justserve.stub

import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * A failed request: the status and the JSON body that the server answers with.
 */
class HttpError(val status: Int, val body: JsonElement) : RuntimeException(body.toString()) {
    constructor(status: Int, message: String) : this(status, buildJsonObject { put("message", message) })
}

/**
 * Everything the server knows, built from the seed file: option lists per language, organizations,
 * projects with their events, accounts and the sessions signed in. Event dates in the seed are days
 * from now, so they are turned into dates when the store is made. Callers hold the store's lock.
 */
class StubStore(seed: JsonObject, private val accessTokenSeconds: Long = ACCESS_TOKEN_SECONDS) {

    class Location(val json: JsonObject) {
        val latitude = json.double("latitude") ?: 0.0
        val longitude = json.double("longitude") ?: 0.0

        /** The address texts that a location search typed as free text is matched against. */
        val texts = listOf("address", "city", "county", "state", "postal", "neighborhood").mapNotNull { json.str(it) }
        val city = json.str("city").orEmpty()
        val state = json.str("state").orEmpty()
        val postal = json.str("postal").orEmpty()
    }

    class Organization(val json: JsonObject, val location: Location, val updated: Instant) {
        val id = json.str("id")!!
        val name = json.str("name").orEmpty()
        val description = json.str("description").orEmpty()
    }

    class Registration(val groupSize: Int, val schedule: String?, val date: LocalDate?)

    class Event(
        val json: JsonObject,
        val start: LocalDateTime,
        val end: LocalDateTime,
        val location: Location,
    ) {
        val id = json.str("id")!!
        val volunteersCapped = json.bool("isVolunteersCapped") ?: false
        val groupsCapped = json.bool("isGroupsCapped") ?: false
        val volunteerLimit = json.int("volunteerLimit") ?: 0
        val groupLimit = json.int("groupLimit") ?: 0
        private val signedUpOthers = json.int("volunteersSignedUp") ?: 0
        val registrations = LinkedHashMap<String, Registration>()

        fun volunteersNeeded(): Int =
            if (volunteersCapped) maxOf(0, volunteerLimit - signedUpOthers - registrations.values.sumOf { it.groupSize }) else 0
    }

    class Project(val json: JsonObject, val organization: Organization?, val events: List<Event>, val created: Instant, val updated: Instant) {
        val id = json.str("id")!!
        val title = json.str("title").orEmpty()
        val interests = json.strList("relatedInterests")
        val skills = json.strList("skills")
        val options = json["projectOptions"]?.jsonObject ?: JsonObject(emptyMap())

        fun option(name: String) = options.bool(name) ?: false

        /** Title, descriptions and organization name, lower case, for keyword matching. */
        val text = listOf(title, json.str("description"), json.str("longDescription"), organization?.name)
            .joinToString(" ") { it.orEmpty() }.lowercase()
    }

    class Account(
        val userId: String,
        var email: String,
        var password: String,
        var verified: Boolean,
        val activationToken: String?,
    ) {
        /** The profile sections, each kept in the JSON shape of its DTO, "modified" included. */
        val sections = LinkedHashMap<String, JsonObject>()
        val favoriteProjects = LinkedHashSet<String>()
        val favoriteOrganizations = LinkedHashSet<String>()
        var favoriteProjectsModified: Instant = Instant.EPOCH
        var favoriteOrganizationsModified: Instant = Instant.EPOCH
        var profileBannerDismissed = false
        var failedSignIns = 0
        var lockedUntil: Instant = Instant.EPOCH
    }

    class Session(val userId: String, val accessToken: String, val refreshToken: String, val clientId: String, val issued: Instant, lifetimeSeconds: Long) {
        var expires: Instant = issued.plusSeconds(lifetimeSeconds)
    }

    private val languages: JsonArray = seed["languages"]!!.jsonArray
    private val feedbackConfig: JsonObject = seed["feedbackConfig"]!!.jsonObject
    private val options: Map<String, JsonObject> = seed["options"]!!.jsonObject.mapValues { it.value.jsonObject }
    private val locations: Map<String, Location> = seed["locations"]!!.jsonObject.mapValues { Location(it.value.jsonObject) }
    val organizations = LinkedHashMap<String, Organization>()
    val projects = LinkedHashMap<String, Project>()
    val accounts = LinkedHashMap<String, Account>()
    private val sessionsByAccess = HashMap<String, Session>()
    private val sessionsByRefresh = HashMap<String, Session>()
    private val thirdPartyLinks = HashMap<String, String>()
    private val random = SecureRandom()

    /** Base of the server's own URLs; seed URLs without a scheme (the images) are relative to it. */
    var baseUrl = ""

    init {
        val seededAt = Instant.now()
        val today = LocalDate.now()
        for (element in seed["organizations"]!!.jsonArray) {
            val json = element.jsonObject
            val org = Organization(json, locations.getValue(json.str("location")!!), seededAt.minus(json.long("updatedDaysAgo"), ChronoUnit.DAYS))
            organizations[org.id] = org
        }
        for (element in seed["projects"]!!.jsonArray) {
            val json = element.jsonObject
            val events = json["events"]!!.jsonArray.map { eventElement ->
                val event = eventElement.jsonObject
                val start = today.plusDays(event.long("startInDays")).atTime(LocalTime.parse(event.str("startTime") ?: "09:00"))
                val end = event.str("endTime")?.let { today.plusDays(event.long("endInDays")).atTime(LocalTime.parse(it)) }
                    ?: start.plusHours(event.long("hours").coerceAtLeast(1))
                Event(event, start, end, locations.getValue(event.str("location")!!))
            }.sortedBy { it.start }
            val project = Project(
                json, organizations[json.str("organizationId")], events,
                seededAt.minus(json.long("createdDaysAgo"), ChronoUnit.DAYS),
                seededAt.minus(json.long("updatedDaysAgo"), ChronoUnit.DAYS),
            )
            projects[project.id] = project
        }
        for (element in seed["accounts"]!!.jsonArray) {
            val json = element.jsonObject
            val personal = json["personal"]!!.jsonObject
            val account = newAccount(
                userId = json.str("userId")!!,
                email = json.str("email")!!,
                password = json.str("password")!!,
                username = json.str("username") ?: json.str("email")!!,
                verified = json.bool("verified") ?: true,
                activationToken = json.str("activationToken"),
                personal = personal,
                location = json["location"]!!.jsonObject,
                modified = seededAt.minus(30, ChronoUnit.DAYS),
            )
            json["projectOptions"]?.let { account.sections["projectOptions"] = section(it.jsonObject, PROJECT_OPTION_KEYS, account.sections["projectOptions"]!!["modified"]) }
            json["contactOptions"]?.let { account.sections["contactOptions"] = section(it.jsonObject, CONTACT_OPTION_KEYS, account.sections["contactOptions"]!!["modified"]) }
            for (key in listOf("interests", "skills", "tools")) {
                account.sections[key] = idsSection(json.strList(key), seededAt.minus(30, ChronoUnit.DAYS))
            }
            account.favoriteProjects += json.strList("favoriteProjects")
            account.favoriteOrganizations += json.strList("favoriteOrganizations")
            account.favoriteProjectsModified = seededAt.minus(7, ChronoUnit.DAYS)
            account.favoriteOrganizationsModified = seededAt.minus(7, ChronoUnit.DAYS)
            for (eventId in json.strList("volunteeredEvents")) {
                val event = projects.values.flatMap { it.events }.firstOrNull { it.id == eventId } ?: continue
                event.registrations[account.userId] = Registration(1, null, null)
            }
            accounts[account.userId] = account
        }
    }

    //region Content options

    fun languages(): JsonArray = languages

    fun feedbackConfig(): JsonObject = feedbackConfig

    /**
     * The option set of a language tag: an exact match, else the tag's primary language.
     */
    private fun optionsFor(bcp47: String): JsonObject =
        options.entries.firstOrNull { it.key.equals(bcp47, ignoreCase = true) }?.value
            ?: options.entries.firstOrNull { it.key.equals(bcp47.substringBefore('-').substringBefore('_'), ignoreCase = true) }?.value
            ?: throw HttpError(404, "No content options in language $bcp47")

    fun contentOptions(bcp47: String): JsonObject {
        val set = optionsFor(bcp47)
        return buildJsonObject {
            put("languages", languages)
            for (key in listOf("skills", "interests", "countries", "tools", "radiusOptions")) put(key, set[key]!!)
            for (key in listOf("privacyUpdateDate", "privacyURL", "termsUpdateDate", "termsURL", "aboutURL", "successStoriesURL")) put(key, set[key]!!)
        }
    }

    fun optionList(bcp47: String, key: String): JsonElement = optionsFor(bcp47)[key]!!

    fun volunteerPrivacyNotice(bcp47: String): String = optionsFor(bcp47).str("volunteerPrivacyNotice")!!

    //endregion

    //region Accounts and tokens

    private fun newAccount(
        userId: String,
        email: String,
        password: String,
        username: String,
        verified: Boolean,
        activationToken: String?,
        personal: JsonObject,
        location: JsonObject,
        modified: Instant,
    ): Account {
        val account = Account(userId, email, password, verified, activationToken)
        val stamp = JsonPrimitive(instant(modified))
        account.sections["personal"] = buildJsonObject {
            put("modified", stamp)
            put("username", username)
            put("email", email)
            put("language", personal.str("language") ?: "en")
            for (key in listOf("firstName", "lastName", "phone")) personal.str(key)?.let { put(key, it) }
        }
        account.sections["location"] = section(location, LOCATION_KEYS, stamp)
        account.sections["projectOptions"] = buildJsonObject {
            for (key in PROJECT_OPTION_KEYS) put(key, false)
            put("modified", stamp)
        }
        account.sections["contactOptions"] = buildJsonObject {
            put("weeklyUpdates", false)
            put("weeklyUpdatesRadius", 25)
            put("statusEmails", true)
            put("contactHelpDisasterRecovery", false)
            put("contactDonateDisasterRelief", false)
            put("modified", stamp)
            put("notifyUpcomingVolunteeredProjects", true)
            put("notifyUpcomingVolunteeredProjectsDaysPrior", 1)
        }
        for (key in listOf("interests", "skills", "tools")) account.sections[key] = idsSection(emptyList(), modified)
        return account
    }

    fun accountByEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    private fun accountByUsername(username: String): Account? =
        accounts.values.firstOrNull { it.sections["personal"]!!.str("username").equals(username.trim(), ignoreCase = true) }

    private fun token(prefix: String): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        return prefix + bytes.joinToString("") { "%02x".format(it) }
    }

    private fun issueTokens(account: Account, clientId: String): JsonObject {
        val session = Session(account.userId, token("at-"), token("rt-"), clientId, Instant.now(), accessTokenSeconds)
        sessionsByAccess[session.accessToken] = session
        sessionsByRefresh[session.refreshToken] = session
        return authorizedUser(account, session)
    }

    /** The AuthorizedUserResponseDto: the token and the user. */
    private fun authorizedUser(account: Account, session: Session) = buildJsonObject {
        put("token", buildJsonObject {
            put("accessToken", session.accessToken)
            put("tokenType", "bearer")
            put("refreshToken", session.refreshToken)
            put("clientId", session.clientId)
            put("expiresIn", accessTokenSeconds)
            put("issued", instant(session.issued))
        })
        put("user", user(account))
    }

    private fun loginError(remainingAttempts: Int, reason: String) = HttpError(401, buildJsonObject {
        put("remainingAttempts", remainingAttempts)
        put("reason", reason)
    })

    /**
     * The password grant: a known username or email and its password. Failed attempts count down
     * and lock the account for a while; an account not yet activated is refused as inactive.
     */
    fun signIn(request: JsonObject): JsonObject {
        val name = request.str("username").orEmpty()
        val account = accountByEmail(name) ?: accountByUsername(name) ?: throw loginError(MAX_SIGN_IN_ATTEMPTS, "invalidUserNamePassword")
        if (account.lockedUntil.isAfter(Instant.now())) throw loginError(0, "lockedOut")
        if (account.password != request.str("password")) {
            account.failedSignIns++
            val remaining = MAX_SIGN_IN_ATTEMPTS - account.failedSignIns
            if (remaining <= 0) {
                account.failedSignIns = 0
                account.lockedUntil = Instant.now().plus(LOCK_MINUTES, ChronoUnit.MINUTES)
                throw loginError(0, "lockedOut")
            }
            throw loginError(remaining, "invalidUserNamePassword")
        }
        account.failedSignIns = 0
        if (!account.verified) throw loginError(MAX_SIGN_IN_ATTEMPTS, "inactive")
        return issueTokens(account, request.str("clientId").orEmpty())
    }

    /**
     * The third-party grant: a non-empty Google or Facebook token. An email address in the token
     * names the account (made on first use); a token without one is linked to an account of its
     * own.
     */
    fun signInWithThirdParty(request: JsonObject): JsonObject {
        val tokens = listOf("googleToken" to "google", "facebookToken" to "facebook")
            .mapNotNull { (key, provider) -> request.str(key)?.takeIf { it.isNotBlank() }?.let { provider to it } }
        if (tokens.size != 1) throw HttpError(400, "Exactly one of googleToken and facebookToken is needed")
        val (provider, token) = tokens.single()
        // In this stub the token is never checked with Google or Facebook. Any non-blank string is
        // accepted, and an email address is read from the token's raw text by pattern. A real
        // third-party sign-in has to verify the token with its provider before the token can name
        // an account.
        val email = EMAIL.find(token)?.value
        val link = "$provider:${email?.lowercase() ?: token}"
        val account = thirdPartyLinks[link]?.let { accounts[it] }
            ?: email?.let { accountByEmail(it) }
            ?: createAccount(
                email = email ?: "${token.filter { it.isLetterOrDigit() }.take(24).lowercase()}@$provider.example",
                password = token("pw-"),
                verified = true,
                personal = JsonObject(emptyMap()),
                location = buildJsonObject { put("distanceUnits", "MILES") },
            )
        thirdPartyLinks[link] = account.userId
        if (account.lockedUntil.isAfter(Instant.now())) throw loginError(0, "lockedOut")
        account.verified = true
        return issueTokens(account, request.str("clientId").orEmpty())
    }

    private fun createAccount(email: String, password: String, verified: Boolean, personal: JsonObject, location: JsonObject): Account {
        val userId = "user-%04d".format(accounts.size + 1)
        val account = newAccount(
            userId, email, password, email, verified,
            activationToken = if (verified) null else token("act-"),
            personal = personal, location = location, modified = Instant.now(),
        )
        accounts[userId] = account
        return account
    }

    /**
     * Stores a new account, not activated yet, and signs it in. A taken email is a conflict.
     * Reads the request's keys under the names RegisterAccountRequestDto gives them, or under the
     * names its caller passes (username, country, clockType).
     */
    fun register(request: JsonObject): JsonObject {
        val email = (request.str("email") ?: request.str("username"))?.trim().orEmpty()
        val password = request.str("password").orEmpty()
        if (!EMAIL.matches(email)) throw HttpError(400, "A valid email is needed")
        if (password.isBlank()) throw HttpError(400, "A password is needed")
        if (accountByEmail(email) != null || accountByUsername(email) != null) throw HttpError(409, "An account with this email exists")
        val account = createAccount(
            email = email,
            password = password,
            verified = false,
            personal = buildJsonObject {
                put("language", request.str("language") ?: "en")
                request.str("firstName")?.let { put("firstName", it) }
                request.str("lastName")?.let { put("lastName", it) }
            },
            location = buildJsonObject {
                put("distanceUnits", request.str("distanceUnits") ?: "MILES")
                request.str("postal")?.let { put("postalCode", it) }
                request.str("city")?.let { put("city", it) }
                (request.str("countryCodeAlpha3") ?: request.str("country"))?.let { put("countryCodeAlpha3", it) }
            },
        )
        // In this stub the activation token is only printed to standard output, and no mail goes
        // to the new address. For a real registration the user receives the token in an activation
        // mail.
        println("[stub server] activation token for $email: ${account.activationToken}")
        return issueTokens(account, request.str("clientId").orEmpty())
    }

    fun activate(token: String) {
        val account = accounts.values.firstOrNull { it.activationToken == token } ?: throw HttpError(404, "Unknown activation token")
        account.verified = true
    }

    /** The addresses that password recovery mails went to, in order. */
    val recoveryMails = mutableListOf<String>()

    fun recover(request: JsonObject) {
        val account = accountByEmail(request.str("email").orEmpty()) ?: throw HttpError(404, "No account with this email")
        // In this stub no password recovery mail is sent. The address is only recorded in
        // recoveryMails and printed, and the password stays as it was.
        recoveryMails += account.email
        println("[stub server] password recovery mail for ${account.email}")
    }

    /** Swaps a refresh token for a new pair; the old pair stops working. */
    fun refresh(refreshToken: String, request: JsonObject): JsonObject {
        val session = sessionsByRefresh[refreshToken] ?: throw HttpError(401, "Unknown refresh token")
        request.str("refreshToken")?.let { if (it != refreshToken) throw HttpError(400, "The body names another refresh token") }
        sessionsByRefresh.remove(session.refreshToken)
        sessionsByAccess.remove(session.accessToken)
        val account = accounts.getValue(session.userId)
        return issueTokens(account, request.str("clientId") ?: session.clientId)
    }

    /**
     * The account of a bearer token; null without one. An unknown or expired token is a 401.
     */
    fun caller(authorization: String?): Account? {
        // Basic credentials (the feedback config's) carry no token.
        if (authorization == null || authorization.startsWith("Basic ")) return null
        val token = authorization.removePrefix("Bearer").trim()
        val session = sessionsByAccess[token] ?: throw HttpError(401, "Unknown access token")
        if (!session.expires.isAfter(Instant.now())) throw HttpError(401, "Expired access token")
        return accounts.getValue(session.userId)
    }

    /** Test hook: makes the user's access tokens expired, and with [refreshToo] its refresh tokens unknown. */
    fun expireAccessToken(email: String, refreshToo: Boolean) {
        val account = accountByEmail(email) ?: throw IllegalArgumentException("No account $email")
        val sessions = sessionsByAccess.values.filter { it.userId == account.userId }
        sessions.forEach { it.expires = Instant.now().minusSeconds(1) }
        if (refreshToo) sessions.forEach { sessionsByRefresh.remove(it.refreshToken) }
    }

    fun activationToken(email: String): String? = accountByEmail(email)?.activationToken

    //endregion

    //region User

    /** The UserDto of an account. */
    fun user(account: Account) = buildJsonObject {
        val personal = account.sections["personal"]!!
        val location = account.sections["location"]!!
        put("userId", account.userId)
        put("shouldPromptUserForZip", location.str("postalCode").isNullOrBlank() && location.str("city").isNullOrBlank())
        put(
            "showProfileIncompleteNotification", !account.profileBannerDismissed && (personal.str("phone").isNullOrBlank() ||
                account.sections["interests"]!!.strList("ids").isEmpty() || account.sections["skills"]!!.strList("ids").isEmpty())
        )
        put("userVerified", account.verified)
        for (key in SECTIONS) put(key, account.sections[key]!!)
        put("favoriteProjects", favoriteProjects(account))
        put("favoriteOrganizations", favoriteOrganizations(account))
        putJsonArray("volunteeredEvents") {
            projects.values.flatMap { it.events }.filter { account.userId in it.registrations }.forEach { add(it.id) }
        }
    }

    fun section(account: Account, key: String): JsonObject = account.sections[key]!!

    /**
     * Replaces each section the request carries. A changed email or username that another
     * account holds is a 409 with the UpdateUserProfileErrorResponseDto body.
     */
    fun updateProfile(account: Account, request: JsonObject) {
        val stamp = JsonPrimitive(instant(Instant.now()))
        val updates = LinkedHashMap<String, JsonObject>()
        for (key in SECTIONS) {
            val given = request[key]?.takeUnless { it is JsonNull }?.jsonObject ?: continue
            updates[key] = when (key) {
                "personal" -> section(given, PERSONAL_KEYS, stamp).also { personal ->
                    for (required in listOf("username", "email", "language")) {
                        if (personal.str(required).isNullOrBlank()) throw HttpError(400, "personal.$required is needed")
                    }
                    val email = personal.str("email")!!
                    val username = personal.str("username")!!
                    if (!EMAIL.matches(email)) throw HttpError(400, "personal.email is not an email")
                    (accountByEmail(email) ?: accountByUsername(email))?.takeIf { it !== account }
                        ?.let { throw profileConflict("DUPLICATE_EMAIL", "The email $email is taken") }
                    (accountByUsername(username) ?: accountByEmail(username))?.takeIf { it !== account }
                        ?.let { throw profileConflict("DUPLICATE_USERNAME", "The username $username is taken") }
                }
                "location" -> section(given, LOCATION_KEYS, stamp).also {
                    if (it.str("distanceUnits") !in listOf("MILES", "KILOMETERS")) throw HttpError(400, "location.distanceUnits is needed")
                }
                "projectOptions" -> section(given, PROJECT_OPTION_KEYS, stamp)
                "contactOptions" -> section(given, CONTACT_OPTION_KEYS, stamp)
                else -> idsSection(given.strList("ids"), Instant.now())
            }
        }
        account.sections.putAll(updates)
        updates["personal"]?.let { account.email = it.str("email")!! }
    }

    private fun profileConflict(error: String, message: String) = HttpError(409, buildJsonObject {
        put("error", error)
        put("message", message)
    })

    fun dismissProfileBanner(account: Account) {
        account.profileBannerDismissed = true
    }

    fun favoriteProjects(account: Account) = idsSection(account.favoriteProjects.toList(), account.favoriteProjectsModified)

    fun favoriteOrganizations(account: Account) = idsSection(account.favoriteOrganizations.toList(), account.favoriteOrganizationsModified)

    fun setFavoriteProject(account: Account, projectId: String, favorite: Boolean): JsonObject {
        if (projectId !in projects) throw HttpError(404, "No project $projectId")
        if (if (favorite) account.favoriteProjects.add(projectId) else account.favoriteProjects.remove(projectId)) {
            account.favoriteProjectsModified = Instant.now()
        }
        return favoriteProjects(account)
    }

    fun setFavoriteOrganization(account: Account, organizationId: String, favorite: Boolean): JsonObject {
        if (organizationId !in organizations) throw HttpError(404, "No organization $organizationId")
        if (if (favorite) account.favoriteOrganizations.add(organizationId) else account.favoriteOrganizations.remove(organizationId)) {
            account.favoriteOrganizationsModified = Instant.now()
        }
        return favoriteOrganizations(account)
    }

    fun favoriteProjectList(account: Account) = JsonArray(account.favoriteProjects.mapNotNull { projects[it] }.map { project(it, account) })

    fun favoriteOrganizationList(account: Account) =
        JsonArray(account.favoriteOrganizations.mapNotNull { organizations[it] }.map { organization(it, account) })

    /** The projects [account] volunteered for, each with only the events it registered for. */
    fun volunteeredProjectList(account: Account) =
        JsonArray(projects.values.filter { p -> p.events.any { account.userId in it.registrations } }
            .map { project(it, account) { event -> account.userId in event.registrations } })

    //endregion

    //region Projects and organizations

    private fun url(value: String?): String? = value?.let { if (it.contains("://")) it else baseUrl + it }

    private fun event(project: Project, event: Event, account: Account?) = buildJsonObject {
        val registration = account?.let { event.registrations[it.userId] }
        val json = event.json
        val org = project.organization
        put("id", event.id)
        put("startLocal", LOCAL_DATE_TIME.format(event.start))
        put("endLocal", LOCAL_DATE_TIME.format(event.end))
        put("projectType", json.str("projectType") ?: project.json.str("projectType") ?: "DTL")
        put("eventContact", json["eventContact"] ?: buildJsonObject {
            org?.json?.get("owners")?.jsonArray?.firstOrNull()?.jsonObject?.str("name")?.let { put("name", it) }
            org?.json?.get("contact")?.jsonObject?.let { contact ->
                contact.str("phone")?.let { put("phone", it) }
                contact.str("email")?.let { put("email", it) }
            }
        })
        put("location", event.location.json)
        put("isVolunteersCapped", event.volunteersCapped)
        put("isGroupsCapped", event.groupsCapped)
        put("groupLimit", event.groupLimit)
        put("volunteerLimit", event.volunteerLimit)
        put("volunteersNeeded", event.volunteersNeeded())
        put("isVolunteered", registration != null)
        (registration?.schedule ?: json.str("ongoingAvailabilitySchedule"))?.let { put("ongoingAvailabilitySchedule", it) }
        registration?.date?.let { put("ongoingAvailabilityDate", it.toString()) }
    }

    /** The ProjectDto of a project, with the favorite and volunteered flags of [account] and the events [shown]. */
    fun project(project: Project, account: Account?, shown: (Event) -> Boolean = { true }) = buildJsonObject {
        val json = project.json
        put("id", project.id)
        put("projectType", json.str("projectType") ?: "DTL")
        put("language", json.str("language") ?: "en")
        put("updated", instant(project.updated))
        put("projectImage", url(json.str("projectImage")).orEmpty())
        put("title", project.title)
        put("description", json.str("description").orEmpty())
        put("longDescription", json.str("longDescription").orEmpty())
        json["attachments"]?.let { attachments ->
            putJsonArray("attachments") {
                attachments.jsonArray.forEach { attachment ->
                    val a = attachment.jsonObject
                    add(buildJsonObject {
                        put("locationURL", url(a.str("locationURL")).orEmpty())
                        put("fileType", a.str("fileType").orEmpty())
                        put("fileName", a.str("fileName").orEmpty())
                    })
                }
            }
        }
        put("projectOptions", buildJsonObject { for (key in PROJECT_OPTION_KEYS) put(key, project.option(key)) })
        putJsonArray("relatedInterests") { project.interests.forEach { add(it) } }
        putJsonArray("events") { project.events.filter(shown).forEach { add(event(project, it, account)) } }
        put("projectCreated", instant(project.created))
        put("isFavorite", account != null && project.id in account.favoriteProjects)
        put("isVolunteered", account != null && project.events.any { account.userId in it.registrations })
        put("isExternalProject", json.bool("isExternalProject") ?: false)
        json.str("externalVolunteerURL")?.let { put("externalVolunteerURL", it) }
        project.organization?.let {
            put("organizationId", it.id)
            put("organizationName", it.name)
        }
        put("justServeWebsiteUrl", "https://www.app.example/projects/${project.id}")
    }

    private fun upcoming(project: Project) = project.events.any { it.end.isAfter(LocalDateTime.now()) }

    /** The OrganizationDto of an organization, with the favorite flag of [account]. */
    fun organization(org: Organization, account: Account?) = buildJsonObject {
        val json = org.json
        val owned = projects.values.filter { it.organization === org }
        val active = owned.filter { upcoming(it) }
        put("id", org.id)
        json.str("language")?.let { put("language", it) }
        put("organizationType", json.str("organizationType") ?: "NORMAL")
        json.str("externalWebsiteUrl")?.let { put("externalWebsiteUrl", it) }
        put("justServeWebsiteUrl", json.str("justServeWebsiteUrl").orEmpty())
        put("logoUrl", url(json.str("logoUrl")).orEmpty())
        url(json.str("bannerUrl"))?.let { put("bannerUrl", it) }
        put("name", org.name)
        put("description", org.description)
        for (key in listOf("facebookUrl", "googleUrl", "twitterUrl", "youTubeUrl", "instagramUrl", "linkedInUrl")) json.str(key)?.let { put(key, it) }
        put("owners", json["owners"] ?: JsonArray(emptyList()))
        put("contact", json["contact"] ?: JsonObject(emptyMap()))
        put("location", org.location.json)
        // The summaries are the soonest few active projects; activeProjects names them all.
        putJsonArray("upcomingProjects") {
            active.sortedBy { p -> p.events.first { it.end.isAfter(LocalDateTime.now()) }.start }.take(MAX_UPCOMING_SUMMARIES).forEach { p ->
                add(buildJsonObject {
                    put("id", p.id)
                    put("title", p.title)
                    put("description", p.json.str("description").orEmpty())
                    put("projectImage", url(p.json.str("projectImage")).orEmpty())
                })
            }
        }
        putJsonArray("activeProjects") { active.forEach { add(it.id) } }
        put("projectsOwned", owned.size)
        json.int("endorsedOrgCount")?.let { put("endorsedOrgCount", it) }
        put("updated", instant(org.updated))
        put("isFavorite", account != null && org.id in account.favoriteOrganizations)
    }

    fun projectsById(ids: List<String>, account: Account?) = JsonArray(ids.mapNotNull { projects[it] }.map { project(it, account) })

    fun organizationsById(ids: List<String>, account: Account?) = JsonArray(ids.mapNotNull { organizations[it] }.map { organization(it, account) })

    /**
     * Signs the user up for an event, or changes the sign-up. Over events and a group larger than
     * the event's limits are conflicts.
     */
    fun volunteer(account: Account, projectId: String, eventId: String, request: JsonObject): JsonObject {
        val project = projects[projectId] ?: throw HttpError(404, "No project $projectId")
        val event = project.events.firstOrNull { it.id == eventId } ?: throw HttpError(404, "No event $eventId in project $projectId")
        if (!event.end.isAfter(LocalDateTime.now())) throw HttpError(409, "The event is over")
        val groupSize = (request.int("groupSize") ?: 1).coerceAtLeast(1)
        val previous = event.registrations.remove(account.userId)
        if ((event.groupsCapped && groupSize > event.groupLimit) || (event.volunteersCapped && groupSize > event.volunteersNeeded())) {
            previous?.let { event.registrations[account.userId] = it }
            throw HttpError(409, "Not enough places left for a group of $groupSize")
        }
        val date = request.str("date")?.let { runCatching { LocalDate.parse(it) }.getOrElse { throw HttpError(400, "date is not yyyy-MM-dd") } }
        event.registrations[account.userId] = Registration(groupSize, request.str("schedule"), date)
        return project(project, account)
    }

    fun unvolunteer(account: Account, projectId: String, eventId: String): JsonObject {
        val project = projects[projectId] ?: throw HttpError(404, "No project $projectId")
        val event = project.events.firstOrNull { it.id == eventId } ?: throw HttpError(404, "No event $eventId in project $projectId")
        event.registrations.remove(account.userId) ?: throw HttpError(404, "Not signed up for event $eventId")
        return project(project, account)
    }

    //endregion

    //region Search

    /** Where a search looks: a point and a radius in km (null: anywhere), or free text for the address. */
    private class Place(val latitude: Double?, val longitude: Double?, val radiusKm: Double?, val text: String?) {
        fun km(location: Location): Double? =
            if (latitude == null || longitude == null) null else distanceKm(latitude, longitude, location.latitude, location.longitude)

        fun contains(location: Location): Boolean {
            text?.let { t -> return location.texts.any { it.lowercase().contains(t) } }
            val km = km(location) ?: return true
            return radiusKm == null || km <= radiusKm
        }
    }

    /**
     * A typed location that names a stored city ("City", "City, ST") or postal code searches around
     * that city; other typed text is matched against the addresses. Without text, the coordinates.
     */
    private fun place(location: String?, latitude: Double?, longitude: Double?, radius: Int?, units: String?): Place {
        val radiusKm = radius?.takeIf { it > 0 }?.let { if (units == "KILOMETERS") it.toDouble() else it * KM_PER_MILE }
        val text = location?.trim()?.lowercase().orEmpty()
        if (text.isNotEmpty()) {
            val city = text.substringBefore(',').trim()
            val matches = locations.values.filter { it.postal == text || it.city.lowercase() == city }
            if (matches.isEmpty()) return Place(null, null, null, text)
            return Place(matches.map { it.latitude }.average(), matches.map { it.longitude }.average(), radiusKm, null)
        }
        return Place(latitude, longitude, radiusKm, null)
    }

    private fun words(keywords: String?) = keywords.orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotBlank() }

    /** Three points for each keyword in the title, one for each elsewhere; null when a keyword is missing. */
    private fun score(title: String, text: String, words: List<String>): Int? {
        var score = 0
        for (word in words) {
            score += when {
                title.lowercase().contains(word) -> 3
                text.contains(word) -> 1
                else -> return null
            }
        }
        return score
    }

    private fun page(request: JsonObject, total: Int): Triple<Int, Int, Int> {
        val size = (request.int("size") ?: request.int("itemsToLoad"))?.takeIf { it > 0 }?.coerceAtMost(MAX_PAGE_SIZE) ?: DEFAULT_PAGE_SIZE
        val page = (request.int("page") ?: 0).coerceAtLeast(0)
        val totalPages = (total + size - 1) / size
        return Triple(page, size, totalPages)
    }

    /** A ProjectListingDto or OrganizationsListingDto: the request's page of [items] under [key]. */
    private fun listing(key: String, items: List<JsonObject>, request: JsonObject): JsonObject {
        val (page, size, totalPages) = page(request, items.size)
        return buildJsonObject {
            put(key, JsonArray(items.drop(page * size).take(size)))
            put("totalElements", items.size)
            put("pageSize", size)
            put("firstPage", page == 0)
            put("lastPage", page >= totalPages - 1)
            put("totalPages", totalPages)
            put("currentPage", page)
        }
    }

    /**
     * v1/projects/search: projects with an event not yet over that meets the place, radius and
     * dates; with the wanted options, any of the skills and interests asked for, and every keyword.
     * Projects done from home meet any place. Sorted as asked, then paged.
     */
    fun searchProjects(request: JsonObject, account: Account?): JsonObject {
        val place = place(request.str("location"), request.double("latitude"), request.double("longitude"), request.int("searchRadius"), request.str("distanceUnits"))
        val from = request.str("startDate")?.let { OffsetDateTime.parse(it).toLocalDate() }
        val to = request.str("endDate")?.let { OffsetDateTime.parse(it).toLocalDate() }
        val wanted = request["projectOptions"]?.takeUnless { it is JsonNull }?.jsonObject
        val skills = request.strList("skillIds")
        val interests = request.strList("interestIds")
        val words = words(request.str("keywords"))
        val nowLocal = LocalDateTime.now()

        class Hit(val project: Project, val score: Int, val next: LocalDateTime, val km: Double?)

        val hits = projects.values.mapNotNull { project ->
            val dated = project.events.filter { event ->
                event.end.isAfter(nowLocal) &&
                    (from == null || !event.end.toLocalDate().isBefore(from)) &&
                    (to == null || !event.start.toLocalDate().isAfter(to))
            }
            val placed = if (project.option("volunteerFromHome")) dated else dated.filter { place.contains(it.location) }
            if (placed.isEmpty()) return@mapNotNull null
            if (wanted != null && PROJECT_OPTION_KEYS.any { wanted.bool(it) == true && !project.option(it) }) return@mapNotNull null
            if (skills.isNotEmpty() && project.skills.none { it in skills }) return@mapNotNull null
            if (interests.isNotEmpty() && project.interests.none { it in interests }) return@mapNotNull null
            val score = score(project.title, project.text, words) ?: return@mapNotNull null
            Hit(project, score, placed.minOf { it.start }, placed.mapNotNull { place.km(it.location) }.minOrNull())
        }
        val byDate = compareBy<Hit> { it.next }
        val sorted = when (request.str("sortBy")) {
            "DATE" -> hits.sortedWith(byDate)
            "DISTANCE" -> hits.sortedWith(compareBy<Hit> { it.km ?: Double.MAX_VALUE }.then(byDate))
            "NEWEST" -> hits.sortedByDescending { it.project.created }
            "RECENT" -> hits.sortedByDescending { it.project.updated }
            "ALPHABETICAL" -> hits.sortedBy { it.project.title.lowercase() }
            "ALPHABETICAL_REVERSE" -> hits.sortedByDescending { it.project.title.lowercase() }
            else -> hits.sortedWith(compareByDescending<Hit> { it.score }.then(byDate))
        }
        return listing("projects", sorted.map { project(it.project, account) }, request)
    }

    /**
     * v1/organizations/search: organizations within the place and radius holding every keyword in
     * their name or description, sorted as asked, then paged.
     */
    fun searchOrganizations(request: JsonObject, account: Account?): JsonObject {
        val place = place(request.str("location"), request.double("latitude"), request.double("longitude"), request.int("searchRadius"), request.str("distanceUnits"))
        val words = words(request.str("keywords"))

        class Hit(val org: Organization, val score: Int, val km: Double?, val owned: Int)

        val hits = organizations.values.mapNotNull { org ->
            if (!place.contains(org.location)) return@mapNotNull null
            val score = score(org.name, "${org.name} ${org.description}".lowercase(), words) ?: return@mapNotNull null
            Hit(org, score, place.km(org.location), projects.values.count { it.organization === org })
        }
        val byName = compareBy<Hit> { it.org.name.lowercase() }
        val sorted = when (request.str("sortBy")) {
            "LOCATION" -> hits.sortedWith(compareBy<Hit> { it.km ?: Double.MAX_VALUE }.then(byName))
            "NUMBER_PROJECTS" -> hits.sortedWith(compareByDescending<Hit> { it.owned }.then(byName))
            "ALPHABETICAL" -> hits.sortedWith(byName)
            "ALPHABETICAL_REVERSE" -> hits.sortedWith(byName.reversed())
            else -> hits.sortedWith(compareByDescending<Hit> { it.score }.then(byName))
        }
        return listing("organizations", sorted.map { organization(it.org, account) }, request)
    }

    /**
     * Title suggestions for typed keywords, within the request's place: a title that starts with
     * the keywords scores 1, one with a word that does 0.8, one that holds them elsewhere 0.5.
     */
    private fun suggestions(request: JsonObject, candidates: List<Triple<String, String, List<Location>>>): JsonArray {
        val typed = request.str("keywords").orEmpty().trim().lowercase()
        if (typed.isEmpty()) return JsonArray(emptyList())
        val place = place(request.str("location"), request.double("latitude"), request.double("longitude"), request.int("radius"), request.str("distanceType"))
        return JsonArray(candidates.mapNotNull { (id, title, places) ->
            if (places.none { place.contains(it) }) return@mapNotNull null
            val lower = title.lowercase()
            val score = when {
                lower.startsWith(typed) -> 1.0
                lower.split(' ').any { it.startsWith(typed) } -> 0.8
                lower.contains(typed) -> 0.5
                else -> return@mapNotNull null
            }
            Triple(id, title, score)
        }.sortedWith(compareByDescending<Triple<String, String, Double>> { it.third }.thenBy { it.second })
            .distinctBy { it.second }
            .take(MAX_SUGGESTIONS)
            .map { (id, title, score) ->
                buildJsonObject {
                    put("id", id)
                    put("title", title)
                    put("relativityScore", score)
                }
            })
    }

    fun projectSuggestions(request: JsonObject): JsonArray = suggestions(
        request,
        projects.values.filter { upcoming(it) }.map { p ->
            Triple(p.id, p.title, if (p.option("volunteerFromHome")) locations.values.toList() else p.events.map { it.location })
        },
    )

    fun organizationSuggestions(request: JsonObject): JsonArray =
        suggestions(request, organizations.values.map { Triple(it.id, it.name, listOf(it.location)) })

    /** Stored cities ("City, ST") and postal codes that hold the typed text, those starting with it first. */
    fun locationSuggestions(request: JsonObject): JsonArray {
        val typed = request.str("location").orEmpty().trim().lowercase()
        if (typed.isEmpty()) return JsonArray(emptyList())
        val names = locations.values.flatMap { listOf("${it.city}, ${it.state}", it.postal) }.distinct()
            .filter { it.lowercase().contains(typed) }
            .sortedWith(compareBy<String> { !it.lowercase().startsWith(typed) }.thenBy { it })
            .take(MAX_SUGGESTIONS)
        return JsonArray(names.map { name -> buildJsonObject { put("location", name) } })
    }

    //endregion

    companion object {
        const val ACCESS_TOKEN_SECONDS = 3600L
        const val MAX_SIGN_IN_ATTEMPTS = 5
        const val LOCK_MINUTES = 15L
        const val DEFAULT_PAGE_SIZE = 20
        const val MAX_PAGE_SIZE = 100
        const val MAX_SUGGESTIONS = 10
        const val MAX_UPCOMING_SUMMARIES = 3
        const val KM_PER_MILE = 1.609344

        val SECTIONS = listOf("personal", "location", "projectOptions", "contactOptions", "interests", "skills", "tools")
        val PERSONAL_KEYS = listOf("username", "email", "language", "firstName", "lastName", "phone")
        val LOCATION_KEYS = listOf("distanceUnits", "city", "state", "postalCode", "countryCodeAlpha3", "address")
        val PROJECT_OPTION_KEYS = listOf(
            "suitableForAllAges", "groupProject", "volunteerFromHome", "itemDonations", "wheelchairAccessible", "indoors", "forYouthGroups",
        )
        val CONTACT_OPTION_KEYS = listOf(
            "weeklyUpdates", "weeklyUpdatesRadius", "statusEmails", "contactHelpDisasterRecovery", "contactDonateDisasterRelief",
            "notifyUpcomingVolunteeredProjects", "notifyUpcomingVolunteeredProjectsDaysPrior",
        )
        private val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
        private val LOCAL_DATE_TIME: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

        fun instant(value: Instant): String = DateTimeFormatter.ISO_INSTANT.format(value.truncatedTo(ChronoUnit.SECONDS))

        /** The given keys of [source] that hold a value, plus "modified". */
        private fun section(source: JsonObject, keys: List<String>, modified: JsonElement?) = buildJsonObject {
            for (key in keys) source[key]?.takeUnless { it is JsonNull }?.let { put(key, it) }
            modified?.let { put("modified", it) }
        }

        private fun idsSection(ids: List<String>, modified: Instant) = buildJsonObject {
            putJsonArray("ids") { ids.forEach { add(it) } }
            put("modified", instant(modified))
        }

        private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
            return 2 * 6371.0 * asin(sqrt(a))
        }
    }
}

private fun JsonObject.primitive(key: String): JsonPrimitive? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }

internal fun JsonObject.str(key: String): String? = primitive(key)?.takeIf { it.isString }?.content

internal fun JsonObject.int(key: String): Int? = primitive(key)?.intOrNull

internal fun JsonObject.long(key: String): Long = primitive(key)?.content?.toLongOrNull() ?: 0L

internal fun JsonObject.double(key: String): Double? = primitive(key)?.doubleOrNull

internal fun JsonObject.bool(key: String): Boolean? = primitive(key)?.booleanOrNull

internal fun JsonObject.strList(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeUnless { p -> p is JsonNull }?.content }.orEmpty()
