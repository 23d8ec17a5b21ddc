/*
 * Exposes the current account's user data by combining a local store, remote fetches and device
 * preferences. Reads are keyed by the account id from the account manager and come from the local
 * data source. The flows use flatMapLatest, so each new language or account id emission replaces
 * the previous inner query. Remote calls report true only for a FetcherResult.Data result.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.user.UserAddressDetails
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.db.user.location.UserLocation
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettings
import org.valnoria.justserve.model.webservice.user.dto.UserDto

@Singleton
class UserRepository @Inject constructor(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val accountManager: AccountManager,
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
) {
    /**
     * Re-queries whenever the language preference emits; the account id is read fresh on each
     * emission, so an account change alone does not trigger a new query.
     */
    fun getUserLocationDetailsFlow(): Flow<UserAddressDetails?> =
        devicePreferenceDataSource.bcp47LanguageFlow
            .flatMapLatest { bcp47Language ->
                userLocalDataSource.getUserLocationDetailsByUserIdFlow(accountManager.accountId(), bcp47Language)
            }
    suspend fun getLocalUserLocationSettings(): UserLocation? = userLocalDataSource.getUserLocationByUserId(accountManager.accountId())

    /**
     * Each account id emission switches to that account's settings flow.
     */
    fun getLocalUserPersonalSettingsFlow(): Flow<UserPersonalSettings?> =
        accountManager.getAccountIdFlow()
            .flatMapLatest { userLocalDataSource.getUserPersonalSettingsFlow(it) }

    suspend fun dismissIncompleteProfileBanner(): Boolean {
        val accountId = accountManager.accountId()

        return userRemoteDataSource.dismissIncompleteProfileBanner(accountId) is FetcherResult.Data
    }

    suspend fun refreshUser(): Boolean {
        val userId = accountManager.accountId()
        // A blank account id skips the request and returns false.
        return if (userId.isNotBlank()) {
            when (val result = userRemoteDataSource.fetchUser(userId)) {
                is FetcherResult.Data -> {
                    saveUser(result.value)
                    true
                }
                else -> {
                    // Any non-Data result returns false, and nothing is saved.
                    false
                }
            }
        } else false
    }

    /**
     * Fetched user data is stored through the account manager, not the local data source.
     */
    private suspend fun saveUser(userDto: UserDto) {
        accountManager.saveUserAccountInfo(userDto)
    }
}
