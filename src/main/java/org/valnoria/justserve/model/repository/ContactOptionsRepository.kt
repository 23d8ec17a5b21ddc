/*
 * Loads and saves the signed-in user's notification contact options. Reads go through a Store that
 * fetches the remote aggregate, writes its contact options and location into the local database,
 * and serves readers only from those database rows. The exposed flow restarts that stream for each
 * new account id. Saves go to the server first and only touch the local table after success, with
 * one timestamp shared by both.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.user.ContactOptionsUnitsPair
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.notifications.ContactOptions
import org.valnoria.justserve.model.db.user.notifications.UserContactOptions
import org.valnoria.justserve.model.db.user.notifications.mapToNotificationSettingsDto
import org.valnoria.justserve.model.repository.store.UserKey
import org.valnoria.justserve.model.webservice.user.dto.ContactOptionsAggregateDto
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto

@Singleton
class ContactOptionsRepository @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val accountManager: AccountManager
) {

    /**
     * Returns the same shared list on every call, so callers see 3, 2, 1 in that order.
     */
    val daysBeforeEventOptions: List<Int>
        get() = SUPPORTED_DAYS_BEFORE_EVENT_OPTIONS

    /**
     * Fetched DTOs are never handed to collectors directly. They pass through the writer, and what
     * collectors receive comes from the reader as a ContactOptionsUnitsPair. The writer splits one
     * aggregate into two local rows, both tagged with the key's account id.
     */
    internal val contactOptionsStore: Store<UserKey, ContactOptionsUnitsPair> =
        StoreBuilder.from(
            fetcher = Fetcher.ofResult { key: UserKey ->
                userRemoteDataSource.fetchAggregateContactOptions(key.accountId)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { key: UserKey ->
                    userLocalDataSource.findContactOptionsWithDistanceUnits(key.accountId)
                },
                writer = { key: UserKey, aggregateContactOptionsDto: ContactOptionsAggregateDto ->
                    userLocalDataSource.replaceUserContactOptionsAndLocation(
                        aggregateContactOptionsDto.userContactOptionsDto.mapToUserContactOptions(key.accountId),
                        aggregateContactOptionsDto.userLocationDto.mapToUserLocation(key.accountId),
                    )
                }
            )
        ).build()

    /**
     * Each get builds a new flow. When the account id changes, transformLatest cancels the stream
     * for the old account, so its emissions stop. StoreRequest.cached with refresh = true emits
     * stored data and also triggers a network fetch.
     */
    val contactOptionsFlow: Flow<StoreResponse<ContactOptionsUnitsPair>>
        get() = accountManager.getAccountIdFlow().transformLatest { accountId ->
            emitAll(
                contactOptionsStore.stream(
                    StoreRequest.cached(
                        key = UserKey(accountId),
                        refresh = true
                    )
                )
            )
        }

    suspend fun saveContactOptions(contactOptions: ContactOptions): UpdateUserProfileResult =
        withContext(Dispatchers.IO) {
            // One Instant is used for both the request DTO and the local DateColumns, so server
            // and local timestamps for this change match.
            val updateTime = Instant.now()
            val accountId = accountManager.accountId()
            val result = userRemoteDataSource.updateUserProfile(
                userId = accountId,
                updateUserProfileRequestDto = UpdateUserProfileRequestDto(
                    contactOptions = contactOptions.mapToNotificationSettingsDto(updateTime)
                )
            )
            // Only persist locally once the server has accepted the change
            if (result == UpdateUserProfileResult.Success) {
                // Only the contact options row is replaced here. The location row written by the
                // Store's writer is left as it was.
                userLocalDataSource.replaceUserContactOptions(
                    UserContactOptions(
                        userId = accountId,
                        contactOptions = contactOptions,
                        dateColumns = DateColumns(updateTime)
                    )
                )
            }
            // The server result is returned unchanged. On any non-success result the local table
            // keeps its previous contents.
            result
        }

    companion object {
        /**
         * (1..3) sorted descending gives [3, 2, 1].
         */
        private val SUPPORTED_DAYS_BEFORE_EVENT_OPTIONS = (1..3).toList().sortedDescending()
    }
}
