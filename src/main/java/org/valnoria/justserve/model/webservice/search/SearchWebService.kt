/*
 * Declares the Retrofit endpoints for search suggestions: location suggestions, plus organization
 * and project title matches that share one keyword request body and response shape. Each call
 * suspends and returns a Response wrapper, so callers must check the HTTP status themselves.
 */
package org.valnoria.justserve.model.webservice.search

import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionResponseDto
import org.valnoria.justserve.model.webservice.search.dto.LocationSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.LocationSuggestionResponseDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchWebService {

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    @POST("v1/search/locationSearchSuggestions")
    suspend fun searchLocationSuggestions(@Body request: LocationSuggestionRequestDto): Response<List<LocationSuggestionResponseDto>>

    @POST("v1/organizations/searchByTitle")
    suspend fun searchOrganizationSuggestions(@Body request: KeywordSuggestionRequestDto): Response<List<KeywordSuggestionResponseDto>>

    @POST("v1/projects/searchByTitle")
    suspend fun searchProjectSuggestions(@Body request: KeywordSuggestionRequestDto): Response<List<KeywordSuggestionResponseDto>>
}
