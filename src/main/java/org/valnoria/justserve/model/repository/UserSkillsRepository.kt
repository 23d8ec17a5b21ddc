/*
 * Keeps the signed-in user's selected skill IDs in step between the remote profile service and the
 * local database. A Store fetches skills remotely by account ID, writes them locally and reads
 * them back filtered by language. The public flow restarts that stream whenever the device
 * language changes. Saving sends the selection to the server first and copies it locally only when
 * the update succeeds, with both copies carrying the same timestamp.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import dagger.Reusable
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.skill.UserSkill
import org.valnoria.justserve.model.repository.store.UserWithLanguageKey
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto
import org.valnoria.justserve.model.webservice.user.dto.UserSkillsDto

@Reusable
class UserSkillsRepository @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val accountManager: AccountManager,
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
) {

    /**
     * The fetcher uses only the account ID from the key, and the reader uses only the language.
     * The writer ignores the key and replaces every stored skill, so two keys for the same account
     * share one set of rows.
     */
    internal val skillsSelectionsStore: Store<UserWithLanguageKey, List<String>> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { (accountId, _): UserWithLanguageKey -> userRemoteDataSource.fetchUserSkills(accountId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { (_, lang): UserWithLanguageKey -> userLocalDataSource.findSelectedSkillIdsByLanguageFlow(lang) },
            writer = { _: UserWithLanguageKey, userSkillsDto: UserSkillsDto -> userLocalDataSource.replaceUserSkills(userSkillsDto.mapToUserSkills()) })
    ).build()

    /**
     * Each access builds a new flow. When the language changes, transformLatest cancels the stream
     * for the old language. With refresh = true, cached rows are emitted and a network fetch is
     * also started.
     */
    val skillSelectionsFlow: Flow<StoreResponse<List<String>>>
        get() = devicePreferenceDataSource.bcp47LanguageFlow.transformLatest { lang ->
            emitAll(skillsSelectionsStore.stream(StoreRequest.cached(key = UserWithLanguageKey(accountManager.accountId(), lang), refresh = true)))
        }

    suspend fun saveUserSkills(selectedIds: List<String>): UpdateUserProfileResult {
        return withContext(Dispatchers.IO) {
            // One instant serves both the request and the local rows, so their modified dates
            // match.
            val modifiedTime = Instant.now()
            val userId: String = accountManager.accountId()
            val profileData = UpdateUserProfileRequestDto(
                skills = UserSkillsDto(
                    selectedIds,
                    modifiedTime,
                )
            )
            val result = userRemoteDataSource.updateUserProfile(userId, profileData)

            // For any result other than Success, the local rows keep their previous selection.
            if (result == UpdateUserProfileResult.Success) {
                val selectedSkills = selectedIds.map { UserSkill(it, DateColumns(modifiedTime)) }
                userLocalDataSource.replaceUserSkills(selectedSkills)
            }
            return@withContext result
        }
    }

}
