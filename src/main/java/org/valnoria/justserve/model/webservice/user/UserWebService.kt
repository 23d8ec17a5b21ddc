/*
 * Declares the user-related HTTP endpoints as a Retrofit interface. Each suspend function maps to
 * one request, and each {placeholder} in the path is filled from the @Path argument of the same
 * name. Every call returns a Retrofit Response, so a non-2xx status arrives as a value to check
 * with isSuccessful rather than as a thrown exception, while network failures still throw.
 * Favorites for organizations and projects use one URL for both PUT (add) and DELETE (remove), and
 * the matching GET lists read them back.
 */
package org.valnoria.justserve.model.webservice.user

import okhttp3.ResponseBody
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationDto
import org.valnoria.justserve.model.webservice.project.dto.ProjectDto
import org.valnoria.justserve.model.webservice.user.dto.PersonalSettingsDto
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto
import org.valnoria.justserve.model.webservice.user.dto.UserDto
import org.valnoria.justserve.model.webservice.user.dto.UserLocationDto
import org.valnoria.justserve.model.webservice.user.dto.UserSkillsDto
import org.valnoria.justserve.model.webservice.user.dto.UserToolsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserWebService {

    /**
     * Same path as getUser; POST sends the DTO as the serialized body, and the reply is kept as an
     * unparsed ResponseBody.
     */
    @POST("v1/user/{userId}")
    suspend fun updateUserProfile(
        @Path("userId") userId: String,
        @Body dto: UpdateUserProfileRequestDto
    ): Response<ResponseBody>

    @GET("v1/user/{userId}/personal")
    suspend fun getPersonalSettings(@Path("userId") userId: String): Response<PersonalSettingsDto>

    /**
     * A PUT with no body, so the result is judged only by the status code.
     */
    @PUT("v1/user/{userId}/notifications/dismiss/completeprofile")
    suspend fun putDismissIncompleteProfileBanner(@Path("userId") userId: String): Response<ResponseBody>

    @GET("v1/user/{userId}/skills")
    suspend fun getUserSkills(@Path("userId") userId: String): Response<UserSkillsDto>

    @GET("v1/user/{userId}/tools")
    suspend fun getUserTools(@Path("userId") userId: String): Response<UserToolsDto>

    @GET("v1/user/{userId}/location")
    suspend fun getUserLocationSettings(@Path("userId") userId: String): Response<UserLocationDto>

    @PUT("v1/organizations/{organizationId}/user/{userId}/favorite")
    suspend fun putFavoriteOrganization(
        @Path("userId") userId: String,
        @Path("organizationId") organizationId: String
    ): Response<ResponseBody>

    /**
     * Same URL as putFavoriteOrganization; the HTTP method alone decides between adding and
     * removing.
     */
    @DELETE("v1/organizations/{organizationId}/user/{userId}/favorite")
    suspend fun deleteFavoriteOrganizations(
        @Path("userId") userId: String,
        @Path("organizationId") organizationId: String
    ): Response<ResponseBody>

    @GET("v1/user/{userId}/favoriteOrganizations")
    suspend fun getUserFavoriteOrganizations(@Path("userId") userId: String): Response<List<OrganizationDto>>

    @PUT("v1/projects/{projectId}/user/{userId}/favorite")
    suspend fun putFavoriteProject(
        @Path("userId") userId: String,
        @Path("projectId") projectId: String
    ): Response<ResponseBody>

    @DELETE("v1/projects/{projectId}/user/{userId}/favorite")
    suspend fun deleteFavoriteProject(
        @Path("userId") userId: String,
        @Path("projectId") projectId: String
    ): Response<ResponseBody>

    @GET("v1/user/{userId}/favoriteProjects")
    suspend fun getUserFavoriteProjects(@Path("userId") userId: String): Response<List<ProjectDto>>

    @GET("v1/user/{userId}/volunteeredProjects")
    suspend fun getUserVolunteeredProjects(@Path("userId") userId: String): Response<List<ProjectDto>>

    /**
     * Retrofit URL-encodes path values, so a userId containing a slash stays one path segment.
     */
    @GET("v1/user/{userId}")
    suspend fun getUser(@Path("userId") userId: String): Response<UserDto>

}
