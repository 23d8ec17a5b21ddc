/*
 * Reads the user's cached project search filters and organization search settings from local user
 * storage, keyed by account id and the device's BCP 47 language. Both flows re-query whenever the
 * language preference emits; the project filters also follow sign-in state.
 */
package org.valnoria.justserve.model.repository

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.organization.search.UserOrganizationSearchSettings
import org.valnoria.justserve.model.data.project.search.UserProfileProjectSearchFilters
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource

@Reusable
class UserSearchSettingsRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val userLocalDataSource: UserLocalDataSource,
    private val devicePreferenceDataSource: DevicePreferenceDataSource
) {

    /**
     * Each sign-in or language emission makes transformLatest cancel the previous inner
     * collection, so only the newest account and language query keeps emitting.
     */
    fun getCachedProjectSearchFilters(): Flow<UserProfileProjectSearchFilters?> =
        accountManager.isSignedInFlow().transformLatest { isSignedIn ->
            val projectSearchFiltersFlow: Flow<UserProfileProjectSearchFilters?> = if (isSignedIn) {
                devicePreferenceDataSource.bcp47LanguageFlow.transformLatest { bcp47Language ->
                    val accountId = accountManager.accountId()
                    emitAll(
                        userLocalDataSource.findUserProjectSearchFilters(accountId, bcp47Language)
                    )
                }
            } else {
                // When signed out, this emits a single null and does no local lookup.
                flowOf(null)
            }

            emitAll(projectSearchFiltersFlow)
        }

    /**
     * This does not check sign-in state; the account id is read again on every language emission.
     */
    fun getDefaultUserOrganizationSearchSettings(): Flow<UserOrganizationSearchSettings> =
        devicePreferenceDataSource.bcp47LanguageFlow.transformLatest { bcp47Language ->
            val accountId = accountManager.accountId()
            emitAll(
                userLocalDataSource.findUserOrganizationSearchSettings(accountId, bcp47Language)
            )
        }

}
