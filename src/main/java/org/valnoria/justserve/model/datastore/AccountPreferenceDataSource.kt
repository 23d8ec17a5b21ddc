/*
 * Persists account and OAuth sign-in state in a Preferences DataStore named "user", which is
 * seeded through a shared-preferences migration before first use. Each public flow maps a
 * preferences snapshot to one value, using false, an empty string or 0L when a key is absent; the
 * token flows decrypt through EncryptUtil on every emission. The suspend setters each write a
 * related group of keys in one edit transaction and return the resulting snapshot. clearAll wipes
 * every key, so readers then see only the defaults.
 */
package org.valnoria.justserve.model.datastore

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.valnoria.justserve.ext.mapDistinct
import org.valnoria.justserve.model.data.auth.AuthTokens
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource.Keys.ACCOUNT_ID
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource.Keys.ACCOUNT_VERIFIED
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource.Keys.ENCRYPTED_OAUTH_ACCESS_TOKEN
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource.Keys.ENCRYPTED_OAUTH_REFRESH_TOKEN
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource.Keys.OAUTH_ACCESS_TOKEN_EXPIRE
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource.Keys.SHOULD_PROMPT_USER_FOR_PROFILE_COMPLETION
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource.Keys.SHOULD_PROMPT_USER_FOR_ZIP
import org.valnoria.justserve.model.datastore.migration.AccountSharedPreferenceMigration
import org.valnoria.mobile.util.EncryptUtil

@Singleton
class AccountPreferenceDataSource @Inject constructor(
    private val application: Application,
    private val encryptUtil: EncryptUtil,
) {

    /**
     * Some stored key strings differ from their constant names; renaming a string leaves values
     * already saved under the old name unread.
     */
    object Keys {
        val SHOULD_PROMPT_USER_FOR_ZIP = booleanPreferencesKey("shouldPromptUserForZip")
        val SHOULD_PROMPT_USER_FOR_PROFILE_COMPLETION =
            booleanPreferencesKey("showProfileIncompleteNotification")
        val ACCOUNT_VERIFIED = booleanPreferencesKey("accountVerified")
        val ACCOUNT_ID = stringPreferencesKey("customId1")
        val OAUTH_ACCESS_TOKEN_EXPIRE = longPreferencesKey("atExpiration")
        val ENCRYPTED_OAUTH_ACCESS_TOKEN = stringPreferencesKey("customId2")
        val ENCRYPTED_OAUTH_REFRESH_TOKEN = stringPreferencesKey("customId3")
    }

    private val version: Int = 1

    /**
     * DataStore runs the listed migrations before the first read or write completes, so every flow
     * and setter below sees migrated values.
     */
    private val Application.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "user",
        produceMigrations = { context ->
            listOf(
                AccountSharedPreferenceMigration.getAccountKeysMigration(context)
            )
        }
    )

    /**
     * The four plain flows read a single key each and substitute the default when that key has
     * never been written or was cleared.
     */
    val shouldPromptUserForZipFlow: Flow<Boolean> = application.dataStore.data.mapDistinct { prefs ->
        prefs[SHOULD_PROMPT_USER_FOR_ZIP] ?: false
    }

    val shouldShowProfileIncompleteNotification: Flow<Boolean> = application.dataStore.data.mapDistinct { prefs ->
        prefs[SHOULD_PROMPT_USER_FOR_PROFILE_COMPLETION] ?: false
    }

    val accountVerifiedFlow: Flow<Boolean> = application.dataStore.data.mapDistinct { prefs ->
        prefs[ACCOUNT_VERIFIED] ?: false
    }

    val accountIdFlow: Flow<String> = application.dataStore.data.mapDistinct { prefs ->
        prefs[ACCOUNT_ID] ?: ""
    }

    /**
     * A missing key is decrypted from an empty string, and a null decrypt result also becomes an
     * empty string, so callers see the same value for an absent token and an unreadable one.
     */
    val authAccessTokenFlow: Flow<String> = application.dataStore.data.mapDistinct { prefs ->
        encryptUtil.decrypt(prefs[ENCRYPTED_OAUTH_ACCESS_TOKEN] ?: "") ?: ""
    }

    val authRefreshTokenFlow: Flow<String> = application.dataStore.data.mapDistinct { prefs ->
        encryptUtil.decrypt(prefs[ENCRYPTED_OAUTH_REFRESH_TOKEN] ?: "") ?: ""
    }

    val authAccessTokenExpireFlow: Flow<Long> =
        application.dataStore.data.mapDistinct { prefs ->
            prefs[OAUTH_ACCESS_TOKEN_EXPIRE] ?: 0L
        }

    /**
     * All three fields come from the same snapshot, so an access token is never paired with an
     * expiry from a different write, which combining the separate flows could allow.
     */
    val authTokensFlow: Flow<AuthTokens> = application.dataStore.data.mapDistinct { prefs ->
        AuthTokens(
            refreshToken = encryptUtil.decrypt(prefs[ENCRYPTED_OAUTH_REFRESH_TOKEN] ?: "") ?: "",
            accessToken = encryptUtil.decrypt(prefs[ENCRYPTED_OAUTH_ACCESS_TOKEN] ?: "") ?: "",
            accessTokenExpire = prefs[OAUTH_ACCESS_TOKEN_EXPIRE] ?: 0L,
        )
    }

    /**
     * All four keys are committed together. If encrypt returns null, an empty string is stored for
     * that token instead of leaving the previous value.
     */
    suspend fun setAuthData(
        accountId: String,
        accessToken: String,
        refreshToken: String,
        expirationTime: Long,
    ): Preferences = withContext(Dispatchers.IO) {
        application.dataStore.edit { settings ->
            settings[ACCOUNT_ID] = accountId
            settings[ENCRYPTED_OAUTH_ACCESS_TOKEN] = encryptUtil.encrypt(accessToken) ?: ""
            settings[ENCRYPTED_OAUTH_REFRESH_TOKEN] = encryptUtil.encrypt(refreshToken) ?: ""
            settings[OAUTH_ACCESS_TOKEN_EXPIRE] = expirationTime
        }
    }

    /**
     * Writes the same token and expiry keys as setAuthData, exactly as given, while ACCOUNT_ID
     * keeps its current value.
     */
    suspend fun setRefreshedOAuthIfValid(
        accessToken: String,
        refreshToken: String,
        expirationTime: Long,
    ): Preferences = withContext(Dispatchers.IO) {
        application.dataStore.edit { settings ->
            settings[ENCRYPTED_OAUTH_ACCESS_TOKEN] = encryptUtil.encrypt(accessToken) ?: ""
            settings[ENCRYPTED_OAUTH_REFRESH_TOKEN] = encryptUtil.encrypt(refreshToken) ?: ""
            settings[OAUTH_ACCESS_TOKEN_EXPIRE] = expirationTime
        }
    }

    /**
     * Changes only the expiry. For example, passing 0L makes authTokensFlow emit the unchanged
     * tokens with accessTokenExpire 0.
     */
    suspend fun setAuthAccessTokenExpire(value: Long): Preferences = withContext(Dispatchers.IO) {
        application.dataStore.edit { prefs ->
            prefs[OAUTH_ACCESS_TOKEN_EXPIRE] = value
        }
    }

    /**
     * The verified flag and both prompt flags are replaced in one transaction, so their flows emit
     * from a consistent snapshot.
     */
    suspend fun setUserAccountInfo(
        userVerified: Boolean,
        shouldPromptUserForZip: Boolean,
        showProfileIncompleteNotification: Boolean,
    ): Preferences = withContext(Dispatchers.IO) {
        application.dataStore.edit { settings ->
            settings[ACCOUNT_VERIFIED] = userVerified
            settings[SHOULD_PROMPT_USER_FOR_ZIP] = shouldPromptUserForZip
            settings[SHOULD_PROMPT_USER_FOR_PROFILE_COMPLETION] = showProfileIncompleteNotification
        }
    }

    /**
     * Unlike the setters, this runs on the caller's dispatcher and returns nothing. Afterwards
     * every flow emits its default: false, an empty string or 0L.
     */
    suspend fun clearAll() {
        application.dataStore.edit {
            it.clear()
        }
    }
}
