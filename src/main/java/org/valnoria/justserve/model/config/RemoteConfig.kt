/*
 * Supplies app settings from Firebase Remote Config when the developer-selected network lane is
 * PROD, and from that lane's own fields otherwise. Each accessor reads the lane afresh before
 * choosing a source, and some values pass through decryption, which falls back to an empty string.
 * runInitialConfig must run first: it fetches once, records success in internal preferences, and
 * afterwards only activates stored values. getAllValues renders the non-sensitive settings as a
 * bulleted text block.
 */
package org.valnoria.justserve.model.config

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.json.Json
import org.valnoria.justserve.R
import org.valnoria.justserve.model.datastore.DevPreferencesDataSource
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource
import org.valnoria.mobile.firebase.remoteconfig.BaseFirebaseRemoteConfig
import org.valnoria.mobile.util.EncryptUtil

/**
 * Default values come from the XML resource returned by defaults; getString, getBoolean, activate
 * and fetchAndActivateNow are inherited from the base class.
 */
@Reusable
class RemoteConfig @Inject constructor(
    private val devPreferencesDataSource: DevPreferencesDataSource,
    private val encryptUtil: EncryptUtil,
    private val json: Json,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
) : BaseFirebaseRemoteConfig() {

    /**
     * Takes only the first emission of the preference flow, so each call gets the lane current at
     * that moment instead of observing later changes.
     */
    private suspend fun networkEnvironment(): NetworkLane {
        return withContext(Dispatchers.IO) {
            devPreferencesDataSource.networkEnvironmentFlow.first()
        }
    }
    private suspend fun isProductionNetworkLane(): Boolean = networkEnvironment() == NetworkLane.PROD

    override val defaults: Int
        get() = R.xml.remote_config_defaults

    /**
     * Returns false only when the first fetch fails; the completion flag then stays unset, so the
     * next call tries the fetch again. Once the flag is set, later calls activate the stored
     * values without fetching and always return true.
     */
    suspend fun runInitialConfig(): Boolean {
        return withContext(Dispatchers.IO) {
            if (initialRemoteConfigComplete().not()) {
                if (this@RemoteConfig.fetchAndActivateNow().not()) return@withContext false
                setInitialRemoteConfigComplete(true)
            } else {
                this@RemoteConfig.activate()
            }
            true
        }
    }

    suspend fun apiBaseUrl() = if (isProductionNetworkLane()) {
        getString("apiBaseUrl")
    } else networkEnvironment().apiBaseUrl
    suspend fun clientId() = if (isProductionNetworkLane()) {
        // A null decrypt result becomes an empty string; clientSecret and
        // googleSignInRequestIdToken follow the same rule.
        encryptUtil.decrypt(getString("maintenanceId1")) ?: ""
    } else {
        encryptUtil.decrypt(networkEnvironment().clientId) ?: ""
    }
    suspend fun clientSecret() = if (isProductionNetworkLane()) {
        encryptUtil.decrypt(getString("maintenanceId2")) ?: ""
    } else {
        encryptUtil.decrypt(networkEnvironment().clientSecret) ?: ""
    }
    /**
     * The pattern is compiled on every call, and an invalid pattern string makes the Regex
     * constructor throw.
     */
    suspend fun registrationPasswordValidationRegex(): Regex = Regex(
        if (isProductionNetworkLane()) getString("passwordValidationRegex") else networkEnvironment().passwordValidationRegex
    )
    suspend fun feedbackUsername() = if (isProductionNetworkLane()) {
        getString("maintenanceId3")
    } else {
        networkEnvironment().feedbackUsername
    }
    suspend fun feedbackPassword() = if (isProductionNetworkLane()) {
        getString("maintenanceId4")
    } else {
        networkEnvironment().feedbackPassword
    }
    suspend fun feedbackEmail() = if (isProductionNetworkLane()) {
        getString("feedbackEmail")
    } else {
        networkEnvironment().feedbackEmail
    }
    suspend fun googleSignInRequestIdToken(): String = if (isProductionNetworkLane()) {
        encryptUtil.decrypt(getString("maintenanceId5")) ?: ""
    } else {
        encryptUtil.decrypt(networkEnvironment().googleSignInRequestIdToken) ?: ""
    }
    /**
     * The production value is a JSON integer array, so a string such as "[1,5,10]" becomes
     * listOf(1, 5, 10); malformed JSON makes decoding throw.
     */
    suspend fun defaultRadiusOptions(): List<Int> = if (isProductionNetworkLane()) {
        json.decodeFromString(IntArraySerializer(), getString("defaultRadiusOptions"))
            .asList()
    } else {
        networkEnvironment().defaultRadiusOptions
    }
    suspend fun isAdobeAnalyticsEnabled(): Boolean = if (isProductionNetworkLane()) {
        getBoolean("enableAdobeAnalytics")
    } else {
        networkEnvironment().isAdobeAnalyticsEnabled
    }
    suspend fun isFirebaseAnalyticsEnabled(): Boolean = if (isProductionNetworkLane()) {
        getBoolean("enableFirebaseAnalytics")
    } else {
        networkEnvironment().isFirebaseAnalyticsEnabled
    }

    /**
     * Credential entries get a fixed placeholder instead of their real values, and each remaining
     * accessor looks up the lane again.
     */
    private suspend fun getAllValuesForLogging() = listOf(
        "apiBaseUrl" to apiBaseUrl(),
        "clientId" to "OMIT",
        "clientSecret" to "OMIT",
        "registrationPasswordValidationRegex" to registrationPasswordValidationRegex(),
        "feedbackUsername" to "OMIT",
        "feedbackPassword" to "OMIT",
        "feedbackEmail" to feedbackEmail(),
        "defaultRadiusOptions" to defaultRadiusOptions(),
        "isAdobeAnalyticsEnabled" to isAdobeAnalyticsEnabled(),
        "isFirebaseAnalyticsEnabled" to isFirebaseAnalyticsEnabled(),
    )

    /**
     * For pairs a→1 and b→2 the fold yields "\n* a: 1\n* b: 2"; trimIndent then removes the
     * leading blank line.
     */
    suspend fun getAllValues(): String = getAllValuesForLogging()
        .fold("") { acc, pair -> "$acc\n* ${pair.first}: ${pair.second}" }
        .trimIndent()

    suspend fun initialRemoteConfigComplete(): Boolean {
        return internalPreferencesDataSource.initialRemoteConfigCompleteFlow.first()
    }

    private suspend fun setInitialRemoteConfigComplete(completed: Boolean) {
        internalPreferencesDataSource.setInitialRemoteConfigComplete(completed)
    }
}
