/*
 * Turns each options call on OptionsWebService into a store4 FetcherResult, so a Store fetcher
 * receives data or an error value instead of a thrown exception. Every method follows the same
 * path: it checks connectivity through NetworkUtil, switches to Dispatchers.IO, calls one web
 * service endpoint, and maps the response into FetcherResult.Data, Error.Message or
 * Error.Exception. The class keeps no mutable state beyond its two injected collaborators, so the
 * methods can be called in any order and concurrently.
 */
package org.valnoria.justserve.model.datasource.content

import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.webservice.content.OptionsWebService
import org.valnoria.justserve.model.webservice.content.dto.CountryOptionDto
import org.valnoria.justserve.model.webservice.content.dto.InterestOptionDto
import org.valnoria.justserve.model.webservice.content.dto.LanguageDto
import org.valnoria.justserve.model.webservice.content.dto.OptionsResponseDto
import org.valnoria.justserve.model.webservice.content.dto.SkillOptionDto
import org.valnoria.justserve.model.webservice.content.dto.ToolOptionDto
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance is enough because each call reads only its arguments and the two
 * injected dependencies.
 */
@Singleton
class OptionsRemoteDataSource @Inject constructor(
    private val optionsWebService: OptionsWebService,
    private val networkUtil: NetworkUtil,
) {

    /**
     * Gives Data only when the body is non-null and the response is successful; a failure status
     * such as 404, or a successful response with a null body, becomes Error.Message with the
     * status code and message logged as a warning.
     */
    suspend fun fetchLanguagesForStore(): FetcherResult<List<LanguageDto>> = withContext(Dispatchers.IO) {
        // Returns before any request is made, so an offline device gets an Error.Exception
        // wrapping NetworkDisconnectedException rather than a timeout or other network failure.
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        return@withContext try {
            val response = optionsWebService.fetchLanguages()
            // The body is read first and then kept only if isSuccessful is true, so a non-null
            // body sent with a failure status is discarded rather than returned as data.
            response.body()?.takeIf { response.isSuccessful }?.let {
                FetcherResult.Data(it)
            } ?: run {
                Timber.w("Failed to get list of available languages | ${response.code()} ${response.message()}")
                FetcherResult.Error.Message("Failed to get list of available languages")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get list of available languages")
            FetcherResult.Error.Exception(e)
        }
    }

    /**
     * The language tag is passed to the endpoint unchanged; this method does not check or
     * normalize it.
     */
    suspend fun fetchCountriesForStore(bcp47Language: String): FetcherResult<List<CountryOptionDto>> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        return@withContext try {

            val response = optionsWebService.fetchCountries(
                bcp47Language
            )


            response.body()?.takeIf { response.isSuccessful }?.let {
                FetcherResult.Data(it)
            } ?: run {
                Timber.w("Failed to get list of available country options | ${response.code()} ${response.message()}")
                FetcherResult.Error.Message("Failed to get list of available country options")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get list of available country options")
            FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Returns the single OptionsResponseDto rather than a list, and puts the requested language
     * into both the log line and the error message so failures for different languages can be told
     * apart.
     */
    suspend fun fetchContentOptions(bcp47Language: String): FetcherResult<OptionsResponseDto> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        return@withContext try {
            val response = optionsWebService.fetchOptions(bcp47Language)

            response.body()?.takeIf { response.isSuccessful }?.let {
                FetcherResult.Data(it)
            } ?: run {
                // Only this warning carries the failure details; the Error.Message below keeps
                // just the language, not the status code.
                Timber.w("Failed to get list of content options in language: $bcp47Language | ${response.code()} ${response.message()}")
                FetcherResult.Error.Message("Failed to get list of content options in language: $bcp47Language")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get list of content options in language: $bcp47Language")
            FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Same connectivity check, mapping and error handling as the methods above, applied to the
     * interests endpoint.
     */
    suspend fun fetchInterestOptionsForStore(bcp47Language: String): FetcherResult<List<InterestOptionDto>> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        return@withContext try {
            val response = optionsWebService.fetchInterests(
                bcp47Language
            )

            response.body()?.takeIf { response.isSuccessful }?.let {
                FetcherResult.Data(it)
            } ?: run {
                Timber.w("Failed to get list of available interest options | ${response.code()} ${response.message()}")
                FetcherResult.Error.Message("Failed to get list of available interest options")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get list of available interest options")
            FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Same flow applied to the skills endpoint; on failure the status code and message appear only
     * in the log.
     */
    suspend fun fetchSkillsForStore(bcp47Language: String): FetcherResult<List<SkillOptionDto>> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        return@withContext try {
            val response = optionsWebService.fetchSkills(
                bcp47Language
            )

            response.body()?.takeIf { response.isSuccessful }?.let {
                FetcherResult.Data(it)
            } ?: run {
                Timber.w("Failed to get list of available skill options | ${response.code()} ${response.message()}")
                FetcherResult.Error.Message("Failed to get list of available skill options")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get list of available skill options")
            FetcherResult.Error.Exception(e)
        }
    }

    /**
     * Same flow applied to the tool options endpoint.
     */
    suspend fun fetchToolOptionsForStore(bcp47Language: String): FetcherResult<List<ToolOptionDto>> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        return@withContext try {
            val response = optionsWebService.fetchToolOptions(
                bcp47Language
            )

            response.body()?.takeIf { response.isSuccessful }?.let {
                FetcherResult.Data(it)
            } ?: run {
                Timber.w("Failed to get list of available tool options | ${response.code()} ${response.message()}")
                FetcherResult.Error.Message("Failed to get list of available tool options")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get list of available tool options")
            FetcherResult.Error.Exception(e)
        }
    }

    /**
     * The language may be null and is passed through as is; what the endpoint does with null is
     * decided by the web service.
     */
    suspend fun fetchVolunteerPrivacyNotice(bcp47Language: String?): FetcherResult<String> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        return@withContext try {
            val responseBody = optionsWebService.fetchVolunteerPrivacyNotice(bcp47Language)
            // Unlike the other methods, an unsuccessful response or null body returns
            // Error.Message without logging a warning, so the status code is not recorded
            // anywhere.
            responseBody.body()?.takeIf { responseBody.isSuccessful }?.let {
                // The body is converted with string() inside the try, so an exception thrown while
                // reading it is also returned as Error.Exception.
                FetcherResult.Data(it.string())
            } ?: run {
                FetcherResult.Error.Message("Failed to fetch volunteer privacy notice")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch volunteer privacy notice")
            FetcherResult.Error.Exception(e)
        }
    }
}
