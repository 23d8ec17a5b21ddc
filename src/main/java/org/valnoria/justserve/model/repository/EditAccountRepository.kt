/*
 * Keeps the signed-in user's editable account details in a Store keyed by user id and device
 * language. The Store's fetcher pulls personal settings and location from the server, its writer
 * maps both into local records, and its reader serves them from the local source. The streaming
 * flows follow the language preference and restart the Store stream whenever the language changes.
 * Saving sends an update request built from the edited details and, only after the server reports
 * success, writes the same values locally so the Store's reader can emit them.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import dagger.Reusable
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.user.EditAccountDetails
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.repository.store.UserWithLanguageKey
import org.valnoria.justserve.model.webservice.user.dto.PersonalSettingsDto
import org.valnoria.justserve.model.webservice.user.dto.PersonalSettingsWithLocationDto
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto
import org.valnoria.justserve.model.webservice.user.dto.UserLocationDto
import org.valnoria.mobile.ext.refreshFlow
import timber.log.Timber

@Reusable
class EditAccountRepository @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    internal val accountManager: AccountManager,
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
) {

    /**
     * The key's language is used only by the reader. The fetcher ignores it and the writer stores
     * records by user id alone, so keys for two languages of one user share the same written data.
     */
    internal val editAccountDetailsStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: UserWithLanguageKey ->
            userRemoteDataSource.fetchPersonalSettingsAndLocation(key.userId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: UserWithLanguageKey ->
                userLocalDataSource.findEditAccountDetails(key.userId, key.bcp47)
            },
            writer = { key: UserWithLanguageKey, personalSettingsWithLocation: PersonalSettingsWithLocationDto ->
                val personalSettings = personalSettingsWithLocation.personalSettingsDto.mapToUserPersonalSettings(key.userId)
                val userLocation = personalSettingsWithLocation.locationSettingsDto.mapToUserLocation(key.userId)
                userLocalDataSource.replacePersonalSettingsAndLocation(personalSettings, userLocation)
            }
        )
    ).build()

    /**
     * Each access builds a new flow. transformLatest cancels the running store stream when a new
     * language arrives, so a change from "en" to "fr" ends the "en" stream and starts one keyed by
     * "fr". The cached request with refresh set to true emits local data first and then fetches
     * from the server.
     */
    val editAccountFlow: Flow<StoreResponse<EditAccountDetails>>
        get() = devicePreferenceDataSource.bcp47LanguageFlow.transformLatest { bcp47 ->
            val userId = accountManager.accountId()
            editAccountDetailsStore
                .stream(StoreRequest.cached(UserWithLanguageKey(userId, bcp47), true))
                .let { emitAll(it) }
        }

    /**
     * Loads the account details from the server into the store, passing over what is cached. False when the
     * load fails.
     */
    suspend fun loadAccountDetailsStoreWithoutCache(): Boolean = try {
        // first() reads the current language once, so this load targets a single key and ignores
        // later language changes.
        val bcp47 = devicePreferenceDataSource.bcp47LanguageFlow.first()
        // fresh skips the cache and suspends until the fetched result has passed through the
        // writer. A failure throws and is turned into false below.
        editAccountDetailsStore.fresh(UserWithLanguageKey(accountManager.accountId(), bcp47))
        true
    } catch (e: Exception) {
        Timber.e(e, "Failed to load the account details")
        false
    }

    @Deprecated("Use a RefreshFlow")
    fun refreshEditAccountFlow(): Flow<StoreResponse<EditAccountDetails>> =
        devicePreferenceDataSource.bcp47LanguageFlow.transformLatest { bcp47 ->
            val userId = accountManager.accountId()
            // Keyed the same way as editAccountFlow, so the refresh restarts for each new
            // language.
            editAccountDetailsStore
                .refreshFlow(UserWithLanguageKey(userId, bcp47))
                .let { emitAll(it) }
        }

    suspend fun saveAccountDetails(editAccountDetails: EditAccountDetails): UpdateUserProfileResult {
        // One timestamp is shared by both DTOs, so personal settings and location carry the same
        // modified time.
        val now = Instant.now()
        val accountId = accountManager.accountId()

        val personalSettingsDto = editAccountDetails.personalDetails.let {
            PersonalSettingsDto(
                modified = now,
                username = it.username,
                email = it.email,
                language = it.bcp47,
                firstName = it.firstName,
                lastName = it.lastName,
                phone = it.phone
            )
        }

        val userLocationDto = editAccountDetails.addressDetails.let {
            UserLocationDto(
                modified = now,
                city = it.city,
                state = it.state,
                postalCode = it.postalCode,
                countryCodeAlpha3 = it.countryCodeAlpha3,
                address = it.address,
                distanceUnits = it.distanceUnits
            )
        }

        val requestDto = UpdateUserProfileRequestDto(
            personalSettingsDto,
            userLocationDto
        )

        val updateResult = userRemoteDataSource.updateUserProfile(accountId, requestDto)
        // Local records are replaced only on Success. Any other result is returned unchanged and
        // leaves the previous local values in place.
        if (updateResult == UpdateUserProfileResult.Success) {
            // Maps from the DTOs sent to the server rather than from editAccountDetails, so the
            // stored records match exactly what was submitted, including the modified time.
            val personalSettings = personalSettingsDto.mapToUserPersonalSettings(accountId)
            val userLocation = userLocationDto.mapToUserLocation(accountId)

            userLocalDataSource.replacePersonalSettingsAndLocation(
                personalSettings,
                userLocation
            )
        }

        return updateResult
    }
}
