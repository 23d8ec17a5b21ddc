/*
 * Combines a remote data source, a local database source and a background work scheduler behind
 * Store caches. Favorite lists are read from the database and refreshed from the network for
 * whichever account AccountManager currently reports. Organization details are fetched from the
 * network and have no database copy. Each favorite or unfavorite call writes locally first, then
 * tries the server when connected, and either clears the pending mark or schedules a retry. The
 * favorites fetcher also calls syncOrganizationFavoriteStatuses before every download.
 */
package org.valnoria.justserve.model.repository

import androidx.paging.PagingData
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.organization.OrganizationDetails
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption
import org.valnoria.justserve.model.data.organization.adapteritem.FavoriteOrganizationAdapterItem
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.datasource.organizations.OrganizationsLocalDataSource
import org.valnoria.justserve.model.datasource.organizations.OrganizationsRemoteDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.db.organization.FavoriteOrganization
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationDto
import org.valnoria.justserve.work.WorkScheduler
import org.valnoria.mobile.ext.map
import org.valnoria.mobile.network.NetworkUtil

/**
 * Organizations for the signed-in account: searches, details and favorites. A favorite change is
 * stored locally and marked dirty first, so one made offline is sent later by
 * [syncOrganizationFavoriteStatuses].
 */
@Singleton
@OptIn(ExperimentalCoroutinesApi::class)
class OrganizationsRepository @Inject internal constructor(
    private val accountManager: AccountManager,
    private val networkUtil: NetworkUtil,
    private val workScheduler: WorkScheduler,
    internal val organizationsRemoteDataSource: OrganizationsRemoteDataSource,
    private val organizationLocalDataSource: OrganizationsLocalDataSource,
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
) {
    /**
     * Keyed by the account whose favorites are listed.
     */
    data class FavoriteOrganizationKey(val accountId: String)

    /**
     * This store has no source of truth, so details live only in the Store's own cache. The
     * fetched result is converted into OrganizationDetails before it is returned.
     */
    private val organizationDetailsStore: Store<String, OrganizationDetails> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { organizationId: String ->
            organizationsRemoteDataSource.fetchOrganization(organizationId).map { it.toOrganizationDetails() }
        }
    ).build()

    /**
     * Pending favorite changes are sent before the server's list replaces the stored one, so a
     * change made offline is not lost by the refresh.
     */
    internal val favoriteOrganizationsStore: Store<FavoriteOrganizationKey, List<FavoriteOrganizationAdapterItem>> =
        StoreBuilder.from(
            fetcher = Fetcher.ofResult { key: FavoriteOrganizationKey ->
                syncOrganizationFavoriteStatuses()
                // The Boolean returned by the sync is ignored, so the download runs even when some
                // pending changes could not be sent.
                organizationsRemoteDataSource.fetchUserFavoriteOrganizationsForStore(key.accountId)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { _: FavoriteOrganizationKey -> organizationLocalDataSource.findFavoriteOrganizationsFlow() },
                writer = { _: FavoriteOrganizationKey, organizations: List<OrganizationDto> ->
                    organizationLocalDataSource.saveFavoriteOrganizations(
                        organizations = organizations.map { it.mapToOrganization() },
                        owners = organizations.flatMap { it.mapToOrganizationOwners() },
                        upcomingProjects = organizations.flatMap { it.mapToOrganizationUpcomingProjects() },
                        favoriteOrganizations = organizations.map { FavoriteOrganization(it.id) },
                    )
                }
            )
        ).build()

    /**
     * Each new account id cancels the previous account's stream. A cached request with refresh
     * emits the stored list first and then the list fetched from the server. The store's reader
     * and writer ignore the key, so the stored list is not filtered by account.
     */
    val favoriteOrganizationsFlow: Flow<StoreResponse<List<FavoriteOrganizationAdapterItem>>>
        get() = accountManager.getAccountIdFlow().flatMapLatest { accountId ->
            favoriteOrganizationsStore.stream(StoreRequest.cached(FavoriteOrganizationKey(accountId), refresh = true))
        }

    /**
     * A fresh request skips the cache and always goes to the network, so each collector triggers a
     * new fetch.
     */
    fun getOrganizationDetailsFlow(organizationId: String): Flow<StoreResponse<OrganizationDetails>> =
        organizationDetailsStore.stream(StoreRequest.fresh(organizationId))

    /**
     * The search restarts whenever the device language changes, cancelling the previous one. The
     * five-argument overload receives this flow's collector and the bcp47 value, and its emissions
     * are cast back to PagingData, which is why the unchecked cast is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchOrganizationsPaged(
        searchTerms: SearchTerms,
        sortBy: OrganizationSortByOption,
        radius: Distance,
    ): Flow<PagingData<OrganizationAdapterItem>> = devicePreferenceDataSource.bcp47LanguageFlow.flatMapLatest { bcp47 ->
        flow<Any?> { searchOrganizationsPaged(this, bcp47, searchTerms, sortBy, radius) }
            .map { it as PagingData<OrganizationAdapterItem> }
    }

    /**
     * Stored as a dirty favorite first; it becomes clean once the server takes it, otherwise the
     * sync worker sends it later.
     */
    suspend fun favoriteOrganization(
        organizationId: String,
        organizationName: String,
        organizationDescription: String,
        refreshFavorites: Boolean = true,
    ) {
        // The local write comes before any network call, so the change is visible and kept even if
        // the request fails or the device is offline.
        organizationLocalDataSource.favoriteOrganizationAndMarkForSync(organizationId, organizationName, organizationDescription)
        // When offline the server is never called, because && stops at isConnected. Any result
        // other than Data counts as a failure.
        if (networkUtil.isConnected() &&
            organizationsRemoteDataSource.favoriteOrganization(accountManager.accountId(), organizationId) is FetcherResult.Data
        ) {
            // Only a confirmed Data result clears the pending mark; otherwise the row stays dirty
            // for the next sync.
            organizationLocalDataSource.changeFavoriteDirtyFlag(organizationId, false)
            // Callers that change many favorites can pass false and refresh once at the end
            // instead of after each change.
            if (refreshFavorites) refreshFavoriteOrganizations()
        } else {
            // Both offline and failed requests end here. The row stays marked, and the scheduled
            // sync sends it later.
            workScheduler.scheduleOrganizationFavoriteStatusSync(useShortDelay = false)
        }
    }

    suspend fun unfavoriteOrganization(organizationId: String, refreshFavorites: Boolean = true) {
        organizationLocalDataSource.unfavoriteOrganizationAndMarkForSync(organizationId)
        if (networkUtil.isConnected() &&
            organizationsRemoteDataSource.unfavoriteOrganization(accountManager.accountId(), organizationId) is FetcherResult.Data
        ) {
            // The unfavorited row was kept only as a pending marker, so it is removed once the
            // server confirms the change.
            organizationLocalDataSource.deleteUnfavoritedOrganization(organizationId)
            if (refreshFavorites) refreshFavoriteOrganizations()
        } else {
            workScheduler.scheduleOrganizationFavoriteStatusSync(useShortDelay = false)
        }
    }

    /**
     * runCatching swallows any error from the refresh, so a failed download never makes the
     * favorite change itself fail.
     */
    private suspend fun refreshFavoriteOrganizations() {
        runCatching { favoriteOrganizationsStore.fresh(FavoriteOrganizationKey(accountManager.accountId())) }
    }

    /**
     * Sends every favorite change still marked dirty. True when all of them were accepted.
     */
    suspend fun syncOrganizationFavoriteStatuses(): Boolean {
        val accountId = accountManager.accountId()
        var success = true
        // A failed item sets success to false, but the loop goes on, so one bad request does not
        // block the rest. With nothing dirty, the result stays true.
        organizationLocalDataSource.getAllDirtyFavoritedOrganizationIds().forEach { organizationId ->
            if (organizationsRemoteDataSource.favoriteOrganization(accountId, organizationId) is FetcherResult.Data) {
                organizationLocalDataSource.changeFavoriteDirtyFlag(organizationId, false)
            } else {
                success = false
            }
        }
        // Removals are sent after additions, and each confirmed one deletes its local marker row.
        organizationLocalDataSource.getAllDirtyUnfavoritedOrganizationIds().forEach { organizationId ->
            if (organizationsRemoteDataSource.unfavoriteOrganization(accountId, organizationId) is FetcherResult.Data) {
                organizationLocalDataSource.deleteUnfavoritedOrganization(organizationId)
            } else {
                success = false
            }
        }
        return success
    }

    /**
     * Unlike refreshFavoriteOrganizations, this does not catch errors, so they reach the caller.
     */
    suspend fun cacheFavoriteOrganizations() {
        favoriteOrganizationsStore.fresh(FavoriteOrganizationKey(accountManager.accountId()))
    }
}
