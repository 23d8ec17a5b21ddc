/*
 * Declares the Retrofit GET endpoints that load localized option data: a combined options payload,
 * separate interest, skill, tool and country lists, the supported languages, and the volunteer
 * privacy notice. Each call is a suspend function that returns the raw Response, so callers check
 * the status and body themselves. All but the languages call put a BCP 47 language tag into the
 * URL path.
 */
package org.valnoria.justserve.model.webservice.content

import okhttp3.ResponseBody
import org.valnoria.justserve.model.webservice.content.dto.CountryOptionDto
import org.valnoria.justserve.model.webservice.content.dto.InterestOptionDto
import org.valnoria.justserve.model.webservice.content.dto.LanguageDto
import org.valnoria.justserve.model.webservice.content.dto.OptionsResponseDto
import org.valnoria.justserve.model.webservice.content.dto.SkillOptionDto
import org.valnoria.justserve.model.webservice.content.dto.ToolOptionDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface OptionsWebService {
    /**
     * Fetches one language's combined options payload in a single request, while the calls below
     * each fetch one list.
     */
    @GET("v1/options/{bcp47Language}")
    suspend fun fetchOptions(@Path("bcp47Language") bcp47Language: String): Response<OptionsResponseDto>

    @GET("v1/options/{bcp47Language}/interests")
    suspend fun fetchInterests(@Path("bcp47Language") bcp47Language: String): Response<List<InterestOptionDto>>

    @GET("v1/options/{bcp47Language}/skills")
    suspend fun fetchSkills(@Path("bcp47Language") bcp47Language: String): Response<List<SkillOptionDto>>

    @GET("v1/options/{bcp47Language}/tools")
    suspend fun fetchToolOptions(@Path("bcp47Language") bcp47Language: String): Response<List<ToolOptionDto>>

    @GET("v1/options/{bcp47Language}/countries")
    suspend fun fetchCountries(@Path("bcp47Language") bcp47Language: String): Response<List<CountryOptionDto>>

    @GET("v1/languages")
    suspend fun fetchLanguages(): Response<List<LanguageDto>>

    /**
     * Returns the body as an unparsed ResponseBody rather than a DTO, so the caller decides how to
     * read the notice.
     */
    @GET("v1/volunteer/privacy/{bcp47Language}")
    suspend fun fetchVolunteerPrivacyNotice(@Path("bcp47Language") bcp47Language: String?): Response<ResponseBody>
}
