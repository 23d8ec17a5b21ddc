/*
 * Keeps the signed-in account's tool selections in sync between the remote service and the local
 * database. A Store streams selected tool ids from the local database for the device's current
 * language. Its fetcher pulls the account's tools remotely, and its writer replaces the local rows
 * with them. Saving sends the new selection to the server first and touches local rows only when
 * the update succeeds.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.tools.UserTool
import org.valnoria.justserve.model.repository.store.UserWithLanguageKey
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto
import org.valnoria.justserve.model.webservice.user.dto.UserToolsDto

@Singleton
class AvailableToolsRepository @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val accountManager: AccountManager,
    private val devicePreferenceDataSource: DevicePreferenceDataSource
) {

    /**
     * flatMapLatest cancels the old stream and opens a new one whenever the device language
     * changes. The cached request with refresh true emits local data and also triggers a remote
     * fetch.
     */
    fun getUserToolSelectionsFlow(): Flow<StoreResponse<List<String>>> = devicePreferenceDataSource.bcp47LanguageFlow.flatMapLatest { bcp47 ->
        userToolsSelectionsStore.stream(StoreRequest.cached(UserWithLanguageKey(accountManager.accountId(), bcp47), true))
    }
    /**
     * The fetcher uses only the account id and the reader uses only the language. So one remote
     * result serves every language, and the reader decides which ids to show.
     */
    private val userToolsSelectionsStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { (accountId, _): UserWithLanguageKey ->
            userRemoteDataSource.fetchUserTools(accountId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { (_, bcp47): UserWithLanguageKey -> userLocalDataSource.findSelectedToolIdsByLanguageFlow(bcp47) },
            writer = { _, userToolsDto: UserToolsDto ->
                val userTools = userToolsDto.mapToUserTools()
                userLocalDataSource.replaceUserTools(userTools)
            }
        )
    ).build()

    suspend fun saveUserTools(selectedIds: List<String>) = withContext(Dispatchers.IO) {
        // A single timestamp is shared by the request DTO and the local rows, so both record the
        // same time.
        val now = Instant.now()
        val accountId = accountManager.accountId()
        val dto = UserToolsDto(selectedIds, now)
        val updateResult = userRemoteDataSource.updateUserProfile(
            userId = accountId,
            updateUserProfileRequestDto = UpdateUserProfileRequestDto(tools = dto)
        )
        // On any other result the local table is left unchanged. The result is still returned, so
        // callers can react to the failure.
        if (updateResult == UpdateUserProfileResult.Success) {
            val userTools = selectedIds.map { toolId ->
                UserTool(toolId, DateColumns(now))
            }
            // Replacing the rows fully, rather than merging, means tools left out of selectedIds
            // no longer show as selected.
            userLocalDataSource.replaceUserTools(userTools)
        }
        updateResult
    }
}
