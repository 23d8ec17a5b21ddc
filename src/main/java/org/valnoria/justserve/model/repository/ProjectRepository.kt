/*
 * Gives callers project data from three Store caches. Project details are fetched from the network
 * only, while favorite projects and volunteered events are read from the local database and
 * refreshed from the server. Account-scoped flows follow AccountManager's current account id and
 * language-scoped ones follow the device language, restarting when either changes. Favorite
 * changes are written locally as pending, sent to the server, and then either confirmed or left
 * for syncProjectFavoriteStatuses, which the favorites fetcher runs before each download.
 * Volunteering goes straight to the server and updates the local project only once the server
 * accepts it.
 */
package org.valnoria.justserve.model.repository

import androidx.paging.PagingData
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.project.ProjectDetails
import org.valnoria.justserve.model.data.project.VolunteerInfo
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectsHeading
import org.valnoria.justserve.model.data.project.mapToProjectDetails
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.datasource.content.OptionsLocalDataSource
import org.valnoria.justserve.model.datasource.notification.UpcomingEventNotificationDataSource
import org.valnoria.justserve.model.datasource.project.ProjectLocalDataSource
import org.valnoria.justserve.model.datasource.project.ProjectRemoteDataSource
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.db.project.FavoriteProject
import org.valnoria.justserve.model.db.user.notifications.ContactOptions
import org.valnoria.justserve.model.repository.store.UserKey
import org.valnoria.justserve.model.webservice.project.dto.ProjectDto
import org.valnoria.justserve.model.webservice.project.dto.VolunteerRequestDto
import org.valnoria.justserve.work.WorkScheduler
import org.valnoria.mobile.ext.map

/**
 * Projects for the signed-in account: searches, details, favorites and volunteered events.
 * Favorites change locally first and are marked dirty, so a change made offline is sent later by
 * [syncProjectFavoriteStatuses].
 */
@Singleton
@OptIn(ExperimentalCoroutinesApi::class)
class ProjectRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val workScheduler: WorkScheduler,
    internal val projectRemoteDataSource: ProjectRemoteDataSource,
    private val projectLocalDataSource: ProjectLocalDataSource,
    internal val optionsLocalDataSource: OptionsLocalDataSource,
    internal val devicePreferenceDataSource: DevicePreferenceDataSource,
    internal val userLocalDataSource: UserLocalDataSource,
    private val upcomingEventNotificationDataSource: UpcomingEventNotificationDataSource,
) {
    /**
     * Wraps the project id so the details store has its own key type.
     */
    data class ProjectKey(val projectId: String)

    /**
     * Keyed by the account whose favorites are listed.
     */
    data class FavoriteProjectKey(val accountId: String)

    /**
     * Details are kept in memory only; interest names are translated into the device language.
     */
    private val projectDetailsStore: Store<ProjectKey, ProjectDetails> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: ProjectKey ->
            projectRemoteDataSource.fetchProject(key.projectId).map { projectDto ->
                projectDto.mapToProjectDetails(
                    optionsLocalDataSource.findInterestNamesByIds(
                        bcp47 = devicePreferenceDataSource.bcp47LanguageFlow.first(),
                        ids = projectDto.relatedInterests,
                    )
                )
            }
        }
    ).build()

    /**
     * The favorites the server returns replace the clean local ones; entries still marked dirty
     * keep their local state until they are synced.
     */
    internal val favoriteProjectsStore: Store<FavoriteProjectKey, List<FavoriteProjectAdapterItem>> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: FavoriteProjectKey ->
            syncProjectFavoriteStatuses()
            // The sync runs first and its result is ignored, so the download still happens when
            // some pending changes fail. Whatever stayed dirty is then protected by the writer
            // below.
            projectRemoteDataSource.fetchUserFavoriteProjects(key.accountId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: FavoriteProjectKey -> projectLocalDataSource.findFavoriteProjectsByLanguageFlow() },
            writer = { _: FavoriteProjectKey, projects: List<ProjectDto> ->
                val dirtyIds = projectLocalDataSource.getAllDirtyFavoritedProjectIds() +
                    projectLocalDataSource.getAllDirtyUnfavoritedProjectIds()
                saveProjects(projects, projects.filterNot { it.id in dirtyIds }.map { FavoriteProject(it.id) })
            }
        )
    ).build()

    /**
     * The reader goes through VolunteeredProjectsStoreFlow over all volunteered projects in the
     * database. The writer stores each project with its events, related interests and attachments.
     * Both ignore the key, so stored rows are not separated by account.
     */
    internal val volunteeredProjectsStore: Store<UserKey, List<VolunteeredProjectEventAdapterItem>> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: UserKey ->
            projectRemoteDataSource.fetchUserVolunteeredProjects(key.accountId)
        },
        sourceOfTruth = SourceOfTruth.of<UserKey, List<ProjectDto>, List<VolunteeredProjectEventAdapterItem>>(
            reader = { _: UserKey ->
                VolunteeredProjectsStoreFlow(projectLocalDataSource.getAllVolunteeredProjectsFlow())
            },
            writer = { _: UserKey, projects: List<ProjectDto> ->
                projectLocalDataSource.saveVolunteeredProjects(
                    projects = projects.map { it.mapToProject() },
                    events = projects.flatMap { it.mapToProjectEvents() },
                    relatedInterests = projects.flatMap { it.mapToProjectRelatedInterests() },
                    projectAttachments = projects.flatMap { it.mapToProjectAttachments() },
                )
            }
        )
    ).build()

    /**
     * Every DTO is split into its project row plus flattened event, interest and attachment rows.
     * The caller chooses which projects count as favorites. For example, if the favorites writer
     * gets A and B and B is still pending, it saves both projects but passes a FavoriteProject
     * only for A.
     */
    private suspend fun saveProjects(projects: List<ProjectDto>, favoriteProjects: List<FavoriteProject>) {
        projectLocalDataSource.saveProjects(
            projects = projects.map { it.mapToProject() },
            events = projects.flatMap { it.mapToProjectEvents() },
            relatedInterests = projects.flatMap { it.mapToProjectRelatedInterests() },
            projectAttachments = projects.flatMap { it.mapToProjectAttachments() },
            favoriteProjects = favoriteProjects,
        )
    }

    /**
     * Headings followed by their events: upcoming soonest first, then ongoing, then past newest
     * first.
     */
    internal fun sortVolunteeredProjectsForDisplay(volunteeredProjects: List<VolunteeredProjectEventAdapterItem>): List<VolunteeredProjectAdapterItem> {
        // Ongoing is tested before upcoming, so an event that matches both is grouped as ongoing.
        // Anything matching neither check falls under PAST.
        val groups = volunteeredProjects.groupBy {
            when {
                it.event.isOngoingAndActive() -> VolunteeredProjectsHeading.ONGOING
                it.event.isUpcomingAndActive() -> VolunteeredProjectsHeading.UPCOMING
                else -> VolunteeredProjectsHeading.PAST
            }
        }
        // Empty groups are dropped together with their heading. For example, upcoming events
        // starting on days 5 and 2 plus one past event give UPCOMING, day 2, day 5, PAST, the past
        // event, and no ONGOING heading. Ongoing events sort by ongoingAvailabilityDate, or by the
        // start's date when that is null.
        return listOf(
            VolunteeredProjectsHeading.UPCOMING to groups[VolunteeredProjectsHeading.UPCOMING].orEmpty().sortedBy { it.event.start },
            VolunteeredProjectsHeading.ONGOING to groups[VolunteeredProjectsHeading.ONGOING].orEmpty()
                .sortedBy { it.event.ongoingAvailabilityDate ?: it.event.start.toLocalDate() },
            VolunteeredProjectsHeading.PAST to groups[VolunteeredProjectsHeading.PAST].orEmpty().sortedByDescending { it.event.start },
        ).filter { it.second.isNotEmpty() }.flatMap { listOf<VolunteeredProjectAdapterItem>(it.first) + it.second }
    }

    /**
     * Switching accounts cancels the previous stream. Each response's list is regrouped with
     * sortVolunteeredProjectsForDisplay before it is emitted.
     */
    val volunteeredProjectsFlow: Flow<StoreResponse<List<VolunteeredProjectAdapterItem>>>
        get() = accountManager.getAccountIdFlow().flatMapLatest { accountId ->
            volunteeredProjectsStreamFor(accountId).map { response ->
                response.map { sortVolunteeredProjectsForDisplay(it) }
            }
        }

    /**
     * Days before an event to notify, from the account's contact options (3 when none are stored).
     */
    val cachedNotifyUpcomingEventDaysPriorFlow: Flow<Int>
        get() = accountManager.getAccountIdFlow().flatMapLatest { accountId ->
            notifyContactOptionsFlow(accountId).map { it?.notifyUpcomingVolunteeredProjectsDaysPrior ?: ContactOptions.DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS_DAYS_PRIOR }
        }

    /**
     * Counts the events still waiting to be notified, and emits again whenever the data source
     * emits a new list.
     */
    fun getUpcomingEventsNotificationCountFlow(): Flow<Int> =
        upcomingEventNotificationDataSource.getUnnotifiedUpcomingEventData().map { it.size }

    /**
     * Marks every upcoming event not yet notified as viewed; it outlives the caller's scope.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun clearUpcomingEventNotificationsAsync() = GlobalScope.launch {
        // first() takes a single snapshot, so events added after it are left for a later call.
        val eventIds = upcomingEventNotificationDataSource.getUnnotifiedUpcomingEventData().first().map { it.event.eventId }
        upcomingEventNotificationDataSource.markEventsAsViewed(eventIds)
    }

    /**
     * A change of device language cancels the running paged search and starts a new one in that
     * language.
     */
    fun searchProjectsPaged(
        searchFilters: ProjectSearchFilters,
        searchTerms: SearchTerms,
        sortBy: ProjectSortByOption,
    ): Flow<PagingData<ProjectAdapterItem>> = devicePreferenceDataSource.bcp47LanguageFlow.flatMapLatest { bcp47 ->
        searchProjectsPagedFlow(bcp47, searchFilters, searchTerms, sortBy)
    }

    /**
     * Fresh requests skip the cache, so every collection fetches the project again.
     */
    fun getProjectDetailsFlow(projectId: String): Flow<StoreResponse<ProjectDetails>> =
        projectDetailsStore.stream(StoreRequest.fresh(ProjectKey(projectId)))

    /**
     * One network load of the given projects, with loading and error responses like a store.
     */
    fun getProjectAdapterItemsByIdListFlow(projectIdList: List<String>): Flow<StoreResponse<List<ProjectAdapterItem>>> = flow {
        // Loading is emitted before the request so collectors can show progress. Exactly one Data
        // or Error response follows, and then the flow completes.
        emit(StoreResponse.Loading(ResponseOrigin.Fetcher))
        when (val result = projectRemoteDataSource.fetchProjectList(projectIdList)) {
            is FetcherResult.Data -> emit(StoreResponse.Data(result.value.map { it.mapToProjectAdapterItem() }, ResponseOrigin.Fetcher))
            is FetcherResult.Error.Exception -> emit(StoreResponse.Error.Exception(result.error, ResponseOrigin.Fetcher))
            is FetcherResult.Error.Message -> emit(StoreResponse.Error.Message(result.message, ResponseOrigin.Fetcher))
        }
    }

    /**
     * Follows the current account, so a new id switches to that account's favorites stream.
     */
    fun getFavoriteProjectsFlow(): Flow<StoreResponse<List<FavoriteProjectAdapterItem>>> =
        accountManager.getAccountIdFlow().flatMapLatest { favoriteProjectsStreamFor(it) }

    /**
     * Stored as a dirty favorite first; when the server takes it the entry is clean, otherwise the
     * sync worker sends it later.
     */
    suspend fun favoriteProject(projectId: String, projectName: String, longDescription: String, refreshFavorites: Boolean = true) {
        // The local pending write happens before the request, so the change survives a failure.
        projectLocalDataSource.favoriteProjectAndMarkForSync(projectId, projectName, longDescription)
        // There is no connectivity check here. The request is always tried, and any non-Data
        // result, including one caused by being offline, takes the else branch.
        if (projectRemoteDataSource.favoriteProject(accountManager.accountId(), projectId) is FetcherResult.Data) {
            // Clearing the dirty flag lets the next favorites download replace this entry.
            projectLocalDataSource.changeFavoriteDirtyFlag(projectId, false)
            // Passing false for refreshFavorites lets a caller batch several changes and refresh
            // once.
            if (refreshFavorites) refreshFavoriteProjects()
        } else {
            // The entry stays dirty, and the scheduled sync retries it.
            workScheduler.scheduleProjectFavoriteStatusSync(useShortDelay = false)
        }
    }

    suspend fun unfavoriteProject(projectId: String, refreshFavorites: Boolean = true) {
        projectLocalDataSource.unfavoriteProjectAndMarkForSync(projectId)
        if (projectRemoteDataSource.unfavoriteProject(accountManager.accountId(), projectId) is FetcherResult.Data) {
            // The row was kept only as a pending removal marker, so a confirmed removal deletes
            // it.
            projectLocalDataSource.deleteUnfavoritedProject(projectId)
            if (refreshFavorites) refreshFavoriteProjects()
        } else {
            workScheduler.scheduleProjectFavoriteStatusSync(useShortDelay = false)
        }
    }

    private suspend fun refreshFavoriteProjects() {
        // Errors from the refresh are swallowed, so they never fail a favorite change that has
        // already succeeded.
        runCatching { favoriteProjectsStore.fresh(FavoriteProjectKey(accountManager.accountId())) }
    }

    /**
     * Sends every favorite change still marked dirty. True when all of them were accepted.
     */
    suspend fun syncProjectFavoriteStatuses(): Boolean {
        val accountId = accountManager.accountId()
        var success = true
        // A failure sets success to false, but the remaining ids are still tried. With no dirty
        // rows, the result is true.
        projectLocalDataSource.getAllDirtyFavoritedProjectIds().forEach { projectId ->
            if (projectRemoteDataSource.favoriteProject(accountId, projectId) is FetcherResult.Data) {
                projectLocalDataSource.changeFavoriteDirtyFlag(projectId, false)
            } else {
                success = false
            }
        }
        // Removals are sent after additions, and each confirmed one deletes its marker row.
        projectLocalDataSource.getAllDirtyUnfavoritedProjectIds().forEach { projectId ->
            if (projectRemoteDataSource.unfavoriteProject(accountId, projectId) is FetcherResult.Data) {
                projectLocalDataSource.deleteUnfavoritedProject(projectId)
            } else {
                success = false
            }
        }
        return success
    }

    /**
     * Copies the contact and scheduling fields into the request body; the project and event ids
     * are passed separately.
     */
    suspend fun volunteerForProject(volunteerInfo: VolunteerInfo): Boolean {
        val request = VolunteerRequestDto(
            email = volunteerInfo.userEmail,
            phone = volunteerInfo.userPhone,
            schedule = volunteerInfo.schedule,
            date = volunteerInfo.date,
            groupSize = volunteerInfo.groupSize,
        )
        val result = projectRemoteDataSource.volunteerForProjectEvent(
            volunteerInfo.projectId, volunteerInfo.eventId, accountManager.accountId(), request
        )
        // The local project is marked as volunteered only after the server accepts. A failure
        // changes nothing locally and schedules no retry, leaving the caller to act on false.
        if (result is FetcherResult.Data) projectLocalDataSource.changeVolunteeredProject(volunteerInfo.projectId, true)
        return result is FetcherResult.Data
    }

    suspend fun unvolunteerForProject(projectId: String, eventId: String): Boolean {
        val result = projectRemoteDataSource.unvolunteerForProjectEvent(projectId, eventId, accountManager.accountId())
        // Withdrawal follows the same rule: only a Data result clears the local volunteered mark.
        if (result is FetcherResult.Data) projectLocalDataSource.changeVolunteeredProject(projectId, false)
        return result is FetcherResult.Data
    }

    /**
     * Unlike refreshFavoriteProjects, this does not catch errors, so they reach the caller.
     */
    suspend fun cacheFavoriteProjects() {
        favoriteProjectsStore.fresh(FavoriteProjectKey(accountManager.accountId()))
    }

    /**
     * Refetches volunteered projects for the current account and stores the result through the
     * store's writer. Errors reach the caller.
     */
    suspend fun cacheUpcomingProjects() {
        volunteeredProjectsStore.fresh(UserKey(accountManager.accountId()))
    }
}
