/*
 * Declares three suspend Retrofit POST calls to organization endpoints, each sending its DTO as
 * the JSON body; results come wrapped in Response, so callers must check the status and a possibly
 * null body.
 */
package org.valnoria.justserve.model.webservice.organizations

import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationDto
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationListRequestDto
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationsListingDto
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationsSearchRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OrganizationsWebService {

    /**
     * Asks for organizations by the ids in the request and answers with a plain list, unlike the
     * search call's listing object.
     */
    @POST("v1/organizations")
    suspend fun getOrganizations(@Body request: OrganizationListRequestDto): Response<List<OrganizationDto>>

    /**
     * Sends and receives the search package's keyword-suggestion DTOs rather than organization
     * types.
     */
    @POST("v1/organizations/searchByTitle")
    suspend fun searchOrganizationKeywordSuggestions(@Body request: KeywordSuggestionRequestDto): Response<List<KeywordSuggestionResponseDto>>

    @POST("v1/organizations/search")
    suspend fun searchForOrganizations(@Body request: OrganizationsSearchRequestDto): Response<OrganizationsListingDto>

}
