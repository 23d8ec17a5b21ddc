/*
 * Wraps the project and user web services in suspend calls that return Store FetcherResult values,
 * and builds a paging source for project search. Each suspend method moves to Dispatchers.IO and
 * checks connectivity first. When offline it returns a NetworkDisconnectedException error without
 * touching the service. Otherwise it makes one service call: a successful response with a non-null
 * body becomes FetcherResult.Data, a failed response or missing body becomes
 * FetcherResult.Error.Message, and a thrown exception is logged and returned as
 * FetcherResult.Error.Exception. No state is shared between calls beyond the injected services and
 * network utility.
 */
package org.valnoria.justserve.model.datasource.project

import androidx.paging.PagingSource
import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.valnoria.justserve.model.webservice.project.ProjectWebService
import org.valnoria.justserve.model.webservice.project.dto.ProjectDto
import org.valnoria.justserve.model.webservice.project.dto.ProjectListRequestDto
import org.valnoria.justserve.model.webservice.project.dto.ProjectSearchRequestDto
import org.valnoria.justserve.model.webservice.project.dto.VolunteerRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionResponseDto
import org.valnoria.justserve.model.webservice.user.UserWebService
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

/**
 * Holds only the injected dependencies and no mutable state, so a single shared instance can serve
 * concurrent callers.
 */
@Singleton
class ProjectRemoteDataSource @Inject constructor(
    private val projectWebService: ProjectWebService,
    private val userWebService: UserWebService,
    private val networkUtil: NetworkUtil
) {

    /**
     * A new paging source is built on every call, because a Paging PagingSource cannot be reused
     * once it is invalidated. The search request is captured here, so a changed query needs a
     * fresh call.
     */
    fun searchProjects(searchRequestDto: ProjectSearchRequestDto): PagingSource<Int, ProjectDto> {
        return ProjectSearchPagingSource(searchRequestDto, projectWebService, networkUtil)
    }

    suspend fun fetchProjectKeywordSuggestions(requestDto: KeywordSuggestionRequestDto): FetcherResult<List<KeywordSuggestionResponseDto>> {

        // This precondition is checked before the dispatcher switch and the connectivity check,
        // and it throws instead of returning a FetcherResult, so callers must catch it themselves.
        // For example, location "  " with latitude 40.1 and a null longitude throws, while a null
        // location with both coordinates set passes.
        if (requestDto.location.isNullOrBlank() && (requestDto.latitude == null || requestDto.longitude == null)) {
            throw IllegalArgumentException("Project suggestions require a location or lat/long")
        }

        return withContext(Dispatchers.IO) {
            // The offline check happens before any request, so no request is attempted and the
            // caller gets an Exception result it can recognise by type.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = projectWebService.searchProjectKeywordSuggestions(requestDto)
                // A successful status with a null body does not count as data. It falls through to
                // the warning below and ends as a Message error.
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                // Logged for both a non-2xx status and a successful response without a body, using
                // the HTTP code and message for diagnosis.
                Timber.w("Failed to get project search keyword suggestions | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get project search keyword suggestions")
                // Any exception from the call, including parsing failures, is returned as a result
                // here, so the final Message line is reached only through the warning path above.
                return@withContext FetcherResult.Error.Exception(e)
            }

            return@withContext FetcherResult.Error.Message("Failed to get project search keyword suggestions")
        }
    }

    /**
     * Follows the same offline, data, message and exception order as the keyword suggestions call,
     * against the user service for the given user id.
     */
    suspend fun fetchUserFavoriteProjects(userId: String): FetcherResult<List<ProjectDto>> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = userWebService.getUserFavoriteProjects(userId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                Timber.w("Failed to get user favorite projects | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get user favorite projects")
                return@withContext FetcherResult.Error.Exception(e)
            }

            return@withContext FetcherResult.Error.Message("Failed to get user favorite projects")
        }
    }

    /**
     * The result carries the raw OkHttp ResponseBody rather than a parsed model, so the receiver
     * is responsible for reading or closing it.
     */
    suspend fun favoriteProject(userId: String, projectId: String): FetcherResult<ResponseBody> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = userWebService.putFavoriteProject(userId, projectId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                Timber.w("Failed to favorite project: $projectId | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to favorite project: $projectId")
                return@withContext FetcherResult.Error.Exception(e)
            }
            return@withContext FetcherResult.Error.Message("Failed to favorite project: $projectId")
        }
    }

    /**
     * Mirrors favoriteProject, but issues the delete call. Its result body also comes back
     * unparsed.
     */
    suspend fun unfavoriteProject(userId: String, projectId: String): FetcherResult<ResponseBody> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = userWebService.deleteFavoriteProject(userId, projectId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                Timber.w("Failed to unfavorite project: $projectId | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to unfavorite project: $projectId")
                return@withContext FetcherResult.Error.Exception(e)
            }
            return@withContext FetcherResult.Error.Message("Failed to unfavorite project: $projectId")
        }
    }

    suspend fun fetchProject(projectId: String): FetcherResult<ProjectDto> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                // A single project is fetched through the list endpoint by wrapping the id in a
                // one-element request.
                val response = projectWebService.getProjects(ProjectListRequestDto(listOf(projectId)))
                val projectList = response.body()
                // Unlike the other methods, an empty list is treated as failure. Requesting "abc"
                // and receiving [] yields the Message "No project returned under the id: abc".
                // Only the first element is used if more come back.
                if (response.isSuccessful && projectList != null && projectList.isNotEmpty()) {
                    return@withContext FetcherResult.Data(projectList.first())
                }

                // This failure path returns directly without the warning log the other methods
                // write.
                return@withContext FetcherResult.Error.Message("No project returned under the id: $projectId")
            } catch (e: Exception) {
                Timber.e(e, "Failed to load project with user volunteered events. Project id: $projectId")
                return@withContext FetcherResult.Error.Exception(e)
            }
        }
    }

    suspend fun fetchProjectList(projectIdList: List<String>): FetcherResult<List<ProjectDto>> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                // The id list is sent as given, with no check for empty input or duplicate ids.
                val response = projectWebService.getProjects(ProjectListRequestDto(projectIdList))
                // The body null check comes before the success check here, but the outcome matches
                // the other methods: data only when both hold. An empty list returned by a
                // successful call is passed on as Data, not treated as an error.
                response.body()?.let {
                    if (response.isSuccessful) {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                // Every requested id is included in the log line and in the Message below, so a
                // long list produces a long message.
                Timber.w("Failed to load projects with ids: $projectIdList | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to load projects with ids: $projectIdList")
                return@withContext FetcherResult.Error.Exception(e)
            }
            return@withContext FetcherResult.Error.Message("Failed to load projects with ids: $projectIdList")
        }
    }

    /**
     * The request DTO is forwarded unchanged as the call's body together with the three path
     * identifiers. Success again yields the raw ResponseBody.
     */
    suspend fun volunteerForProjectEvent(projectId: String, eventId: String, accountId: String, request: VolunteerRequestDto): FetcherResult<ResponseBody> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = projectWebService.volunteerUserForProjectEvent(projectId, eventId, accountId, request)
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                Timber.w("Failed to volunteer user for project $projectId with event $eventId | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to volunteer user for project $projectId with event $eventId")
                return@withContext FetcherResult.Error.Exception(e)
            }

            return@withContext FetcherResult.Error.Message("Failed to volunteer user for project $projectId with event $eventId")
        }
    }

    /**
     * The inverse of volunteerForProjectEvent. It takes no request body and otherwise handles
     * results the same way.
     */
    suspend fun unvolunteerForProjectEvent(projectId: String, eventId: String, accountId: String): FetcherResult<ResponseBody> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = projectWebService.unvolunteerUserFromProjectEvent(projectId, eventId, accountId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                Timber.w("Failed to unvolunteer user for project $projectId with event $eventId | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to unvolunteer user for project $projectId with event $eventId")
                return@withContext FetcherResult.Error.Exception(e)
            }

            return@withContext FetcherResult.Error.Message("Failed to unvolunteer user for project $projectId with event $eventId")
        }
    }

    /**
     * Uses the user service keyed by user id. A successful empty list becomes Data, while a
     * missing body becomes a Message error.
     */
    suspend fun fetchUserVolunteeredProjects(userId: String): FetcherResult<List<ProjectDto>> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = userWebService.getUserVolunteeredProjects(userId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                Timber.w("Failed to get user volunteered projects | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get user volunteered projects")
                return@withContext FetcherResult.Error.Exception(e)
            }

            return@withContext FetcherResult.Error.Message("Failed to get user volunteered projects")
        }
    }
}
