/*
 * Declares the Retrofit endpoints for listing, searching and keyword-suggesting projects, and for
 * adding or removing a user as volunteer on a project event. Each call is a suspend function that
 * returns a Response, so an HTTP error status comes back for the caller to check rather than being
 * thrown.
 */
package org.valnoria.justserve.model.webservice.project

import okhttp3.ResponseBody
import org.valnoria.justserve.model.webservice.project.dto.ProjectDto
import org.valnoria.justserve.model.webservice.project.dto.ProjectListRequestDto
import org.valnoria.justserve.model.webservice.project.dto.ProjectListingDto
import org.valnoria.justserve.model.webservice.project.dto.ProjectSearchRequestDto
import org.valnoria.justserve.model.webservice.project.dto.VolunteerRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProjectWebService {
    /**
     * Listing is a POST with the filter in the JSON body, and it answers with a bare list rather
     * than the wrapped listing that search returns.
     */
    @POST("v1/projects")
    suspend fun getProjects(@Body request: ProjectListRequestDto): Response<List<ProjectDto>>

    @POST("v1/projects/search")
    suspend fun searchForProjects(@Body request: ProjectSearchRequestDto): Response<ProjectListingDto>

    @POST("v1/projects/searchByTitle")
    suspend fun searchProjectKeywordSuggestions(@Body request: KeywordSuggestionRequestDto): Response<List<KeywordSuggestionResponseDto>>

    /**
     * PUT and DELETE share this path template, so both must change together; only PUT sends a
     * body, and both leave the reply body unparsed.
     */
    @PUT("v1/projects/{projectId}/event/{eventId}/volunteer/{userId}")
    suspend fun volunteerUserForProjectEvent(
        @Path("projectId") projectId: String,
        @Path("eventId") eventId: String,
        @Path("userId") userId: String,
        @Body request: VolunteerRequestDto
    ): Response<ResponseBody>

    @DELETE("v1/projects/{projectId}/event/{eventId}/volunteer/{userId}")
    suspend fun unvolunteerUserFromProjectEvent(
        @Path("projectId") projectId: String,
        @Path("eventId") eventId: String,
        @Path("userId") userId: String
    ): Response<ResponseBody>
}
