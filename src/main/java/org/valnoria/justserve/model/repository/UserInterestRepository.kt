/*
 * Keeps a user's service interests, interest options and project attributes in step between the
 * remote service and local storage. A Store keyed by account and language fetches one aggregate
 * remotely, splits it across three local writes, and reads it back as a combined local aggregate.
 * getServiceInterestsFlow restarts that Store stream whenever the device language changes. Saving
 * sends interests and project attributes in one remote profile update and mirrors them locally
 * only when the service reports Success.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import dagger.Reusable
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.data.user.UserServiceInterestsAggregate
import org.valnoria.justserve.model.datasource.content.OptionsLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.db.project.mapToUserProjectAttributesDto
import org.valnoria.justserve.model.db.user.interest.UserInterest
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributes
import org.valnoria.justserve.model.repository.store.UserWithLanguageKey
import org.valnoria.justserve.model.webservice.content.dto.mapToInterestOptions
import org.valnoria.justserve.model.webservice.project.dto.mapToProjectAttributes
import org.valnoria.justserve.model.webservice.user.dto.ServiceInterestsAggregateDto
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto
import org.valnoria.justserve.model.webservice.user.dto.UserInterestsDto

/**
 * Each instance builds its own Store in its constructor, so the Store's in-memory cache lives only
 * as long as that instance.
 */
@Reusable
class UserInterestRepository @Inject constructor(
    private val optionsLocalDataSource: OptionsLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val accountManager: AccountManager,
    private val devicePreferenceDataSource: DevicePreferenceDataSource
) {

    /**
     * The key is destructured into user id and language for every fetch, read and write. The
     * writer stamps interest options with one shared local time, but project attributes keep the
     * server's modified time. The reader must be able to rebuild the aggregate from exactly these
     * three writes.
     */
    private val serviceInterestsStore: Store<UserWithLanguageKey, UserServiceInterestsAggregate> =
        StoreBuilder.from(
            fetcher = Fetcher.ofResult { (userId, language): UserWithLanguageKey ->
                userRemoteDataSource.fetchAggregateServiceInterests(userId, language)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { (userId, language): UserWithLanguageKey ->
                    userLocalDataSource.findUserServiceInterestsAggregate(userId, language)
                },
                writer = { (userId, language): UserWithLanguageKey, aggregateDto: ServiceInterestsAggregateDto ->
                    val modifiedTime = Instant.now()

                    optionsLocalDataSource.replaceInterestOptions(
                        language,
                        aggregateDto.interestOptionsDtos.mapToInterestOptions(
                            languageTag = language,
                            modifiedTime = modifiedTime,
                        )
                    )

                    userLocalDataSource.replaceUserInterests(
                        aggregateDto.userInterestSelections.mapToUserInterests()
                    )

                    userLocalDataSource.replaceUserProjectAttributes(
                        UserProjectAttributes(
                            userId = userId,
                            dateColumns = DateColumns(aggregateDto.userProjectAttributesDto.modified),
                            projectAttributes = aggregateDto.userProjectAttributesDto.mapToProjectAttributes()
                        )
                    )
                }
            )
        ).build()

    /**
     * transformLatest cancels the running Store stream on each new language and opens one for the
     * new key. The account id is read only when a language arrives, so a change of account alone
     * does not restart the stream.
     */
    fun getServiceInterestsFlow() = devicePreferenceDataSource.bcp47LanguageFlow
        .transformLatest { language ->
            val accountId = accountManager.accountId()

            // cached with refresh set first emits whatever the local aggregate holds, then always
            // fetches remotely and re-emits after the writer stores the result. Loading, data and
            // error states all reach the collector as StoreResponse values.
            emitAll(serviceInterestsStore.stream(StoreRequest.cached(UserWithLanguageKey(accountId, language), refresh = true)))
        }

    /**
     * The remote update runs first and the local copy follows, so local data only changes after
     * the service accepts the update.
     */
    suspend fun saveInterestsAndProjectAttributes(
        selectedIds: List<String>,
        projectAttributes: ProjectAttributes
    ): UpdateUserProfileResult {
        // One timestamp is shared by the project options DTO, the interests DTO, each local
        // interest row and lastUpdated, so local and remote records carry the same modified time.
        val modifiedTime = Instant.now()

        return accountManager.accountId().let { accountId ->
            UpdateUserProfileRequestDto(
                projectOptions = projectAttributes.mapToUserProjectAttributesDto(
                    modifiedTime
                ),
                interests = UserInterestsDto(
                    ids = selectedIds,
                    modified = modifiedTime
                )
            ).let { userProfileUpdateDto ->
                userRemoteDataSource.updateUserProfile(
                    userId = accountId,
                    updateUserProfileRequestDto = userProfileUpdateDto
                )
            }.also {
                // Any result other than Success leaves local data untouched. also returns the
                // remote result to the caller in every case.
                if (it == UpdateUserProfileResult.Success) {
                    // Interests and project attributes are replaced in one call. Each selected id
                    // becomes a row dated with the shared timestamp, so three ids give three rows
                    // with identical dates.
                    userLocalDataSource.replaceUserInterestsAndProjectAttributes(
                        userId = accountId,
                        interests = selectedIds.map { selectedId ->
                            UserInterest(
                                interestId = selectedId,
                                dateColumns = DateColumns(modifiedTime)
                            )
                        },
                        projectAttributes = projectAttributes,
                        lastUpdated = modifiedTime,
                    )
                }
            }
        }
    }
}
