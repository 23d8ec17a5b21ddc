/*
 * Wraps calls to the user and options web services in suspend functions that run on Dispatchers.IO
 * and turn each HTTP reply into a returned value. Every method returning a Store4 FetcherResult
 * follows one path: check connectivity through NetworkUtil, make one or two requests, then return
 * the body, or an aggregate DTO built from parts of the user response, as Data, or else an error.
 * Profile updates instead return an UpdateUserProfileResult, where a 409 reply is decoded with the
 * injected Json into a conflict carrying the server's error. No state is kept between calls, so
 * the methods can be called in any order.
 */
package org.valnoria.justserve.model.datasource.user

import com.dropbox.android.external.store4.FetcherResult
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.webservice.content.OptionsWebService
import org.valnoria.justserve.model.webservice.user.UserWebService
import org.valnoria.justserve.model.webservice.user.dto.ContactOptionsAggregateDto
import org.valnoria.justserve.model.webservice.user.dto.PersonalSettingsWithLocationDto
import org.valnoria.justserve.model.webservice.user.dto.ServiceInterestsAggregateDto
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileErrorResponseDto
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto
import org.valnoria.justserve.model.webservice.user.dto.UserDto
import org.valnoria.justserve.model.webservice.user.dto.UserSkillsDto
import org.valnoria.justserve.model.webservice.user.dto.UserToolsDto
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

@Reusable
class UserRemoteDataSource @Inject constructor(
    private val optionsWebService: OptionsWebService,
    private val userWebService: UserWebService,
    private val networkUtil: NetworkUtil,
    private val json: Json
) {

    /**
     * Maps the reply to one of three outcomes: Success for any successful status, Conflict for a
     * 409 whose error body decodes, and Error otherwise. No connectivity check runs first, so a
     * network failure thrown by the call lands in the catch block and yields Error.
     */
    suspend fun updateUserProfile(
        userId: String,
        updateUserProfileRequestDto: UpdateUserProfileRequestDto
    ): UpdateUserProfileResult =
        withContext(Dispatchers.IO) {
            try {
                val response = userWebService.updateUserProfile(userId, updateUserProfileRequestDto)

                when {
                    response.isSuccessful -> UpdateUserProfileResult.Success

                    // Only 409 gets special handling; for example a 400 or 500 falls to the else
                    // branch and becomes Error without parsing the body.
                    response.code() == 409 -> {
                        val errorResponseBody = response.errorBody()
                        val updateUserProfileErrorResponse =
                            parseUpdateUserProfileErrorResponseBody(errorResponseBody)
                        // A 409 whose body is missing or fails to decode still yields the generic
                        // Error, so callers see Conflict only when the server's error field is
                        // available.
                        if (updateUserProfileErrorResponse != null) {
                            UpdateUserProfileResult.Conflict(updateUserProfileErrorResponse.error)
                        } else {
                            UpdateUserProfileResult.Error
                        }
                    }

                    else -> UpdateUserProfileResult.Error
                }
            } catch (ex: Exception) {
                // Logging and returning Error here means failures thrown by the request reach the
                // caller as a result value rather than as an exception.
                Timber.e(ex, "Failed to complete update user profile request")
                UpdateUserProfileResult.Error
            }
        }

    /**
     * Returns null both when there is no error body and when decoding fails, leaving
     * updateUserProfile to choose Error in either case.
     */
    private fun parseUpdateUserProfileErrorResponseBody(errorResponseBody: ResponseBody?): UpdateUserProfileErrorResponseDto? {
        errorResponseBody?.let {
            try {
                // string() reads the whole OkHttp body, which can be consumed only once, so
                // nothing may read the error body before this call.
                return json.decodeFromString(UpdateUserProfileErrorResponseDto.serializer(), it.string())
            } catch (ex: Exception) {
                Timber.e(ex, "Error parsing update user profile error response body")
            }
        }
        return null
    }

    /**
     * Loads the full user and keeps only its personal and location sections, combined into one
     * DTO.
     */
    suspend fun fetchPersonalSettingsAndLocation(userId: String): FetcherResult<PersonalSettingsWithLocationDto> =
        withContext(Dispatchers.IO) {
            // With no connection the method returns at once with a NetworkDisconnectedException
            // wrapped as an error, so no request is attempted and offline can be told apart from
            // server failures, which come back as Message errors.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = userWebService.getUser(userId)
                val user = response.body()
                // A successful status with a null body is treated like a failed status; both
                // produce the same Message error.
                if (response.isSuccessful && user != null) {
                    val personalSettingsWithLocationDto = PersonalSettingsWithLocationDto(
                        personalSettingsDto = user.personal,
                        locationSettingsDto = user.location
                    )
                    return@withContext FetcherResult.Data(personalSettingsWithLocationDto)

                } else {
                    return@withContext FetcherResult.Error.Message("Failed to load user")
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to load user profile")
                return@withContext FetcherResult.Error.Exception(ex)
            }
        }

    /**
     * Makes two requests in sequence, the interest options for the given bcp47 value and then the
     * user, and merges the option list with the user's interest selections and project options.
     */
    suspend fun fetchAggregateServiceInterests(
        userId: String,
        bcp47: String
    ): FetcherResult<ServiceInterestsAggregateDto> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        try {
            // Get the interests options
            val optionsResponse = optionsWebService.fetchInterests(bcp47)
            val optionsListItems = optionsResponse.body()
            // If the options request fails the user is never requested; for example a 503 here
            // returns the options Message error without a second network call.
            if (!optionsResponse.isSuccessful || optionsListItems == null) {
                return@withContext FetcherResult.Error.Message("Failed to load interest options")
            }

            // Get the user's interests and options selections
            val userResponse = userWebService.getUser(userId)
            val user = userResponse.body()
            // By this point the options list is loaded, so only the user response decides between
            // Data and the user Message error.
            if (userResponse.isSuccessful && user != null) {
                val interests = user.interests
                val projectOptions = user.projectOptions
                val serviceInterestsAggregateDto = ServiceInterestsAggregateDto(
                    interestOptionsDtos = optionsListItems,
                    userInterestSelections = interests,
                    userProjectAttributesDto = projectOptions
                )
                return@withContext FetcherResult.Data(serviceInterestsAggregateDto)

            } else {
                return@withContext FetcherResult.Error.Message("Failed to load user")
            }

        } catch (ex: Exception) {
            Timber.e(ex, "Failed to load interest options with selections and project options")
            return@withContext FetcherResult.Error.Exception(ex)
        }
    }

    /**
     * Fetches the user and pairs its contact options with its location, the same location field
     * fetchPersonalSettingsAndLocation reads.
     */
    suspend fun fetchAggregateContactOptions(userId: String): FetcherResult<ContactOptionsAggregateDto> =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = userWebService.getUser(userId)
                val user = response.body()
                if (response.isSuccessful && user != null) {
                    val contactOptionsAggregateDto = ContactOptionsAggregateDto(
                        userContactOptionsDto = user.contactOptions,
                        userLocationDto = user.location
                    )
                    return@withContext FetcherResult.Data(contactOptionsAggregateDto)

                } else {
                    return@withContext FetcherResult.Error.Message("Failed to load user")
                }

            } catch (ex: Exception) {
                Timber.e(ex, "Failed to load contact options from user profile")
                return@withContext FetcherResult.Error.Exception(ex)
            }
        }

    /**
     * Unlike the aggregate fetchers, hands the skills endpoint body back unchanged.
     */
    suspend fun fetchUserSkills(userId: String): FetcherResult<UserSkillsDto> =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            try {
                val response = userWebService.getUserSkills(userId)

                if (response.isSuccessful) {
                    // The return inside let leaves withContext only when the body is non-null; a
                    // null body on a successful status falls through to the warning below just
                    // like a failed status.
                    response.body()?.let { skills ->
                        return@withContext FetcherResult.Data(skills)
                    }
                }

                // The warning records the HTTP status code and message for the non-exception
                // failure path; the returned Message carries neither.
                Timber.w("Failed to get list of user skills | ${response.code()} ${response.message()}")
                return@withContext FetcherResult.Error.Message("Failed to get list of user skills")

            } catch (ex: Exception) {
                Timber.e(ex, "Failed to get list of user skills")
                return@withContext FetcherResult.Error.Exception(ex)
            }
        }

    /**
     * Same flow as fetchUserSkills, against the tools endpoint.
     */
    suspend fun fetchUserTools(userId: String): FetcherResult<UserToolsDto> =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            try {
                val response = userWebService.getUserTools(userId)

                if (response.isSuccessful) {
                    response.body()?.let { tools ->
                        return@withContext FetcherResult.Data(tools)
                    }
                }

                Timber.w("Failed to get list of user tools | ${response.code()} ${response.message()}")
                return@withContext FetcherResult.Error.Message("Failed to get list of user tools")

            } catch (ex: Exception) {
                Timber.e(ex, "Failed to get list of user tools")
                return@withContext FetcherResult.Error.Exception(ex)
            }
        }

    /**
     * Returns the whole user body; the other getUser-based methods each issue their own request
     * rather than sharing this one, so every call is a separate round trip.
     */
    suspend fun fetchUser(userId: String): FetcherResult<UserDto> =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            try {
                val response = userWebService.getUser(userId)

                if (response.isSuccessful) {
                    response.body()?.let { user ->
                        return@withContext FetcherResult.Data(user)
                    }
                }

                // userId appears in both the log line and the returned message, so the error text
                // differs per user.
                Timber.w("Failed to fetch User: $userId | ${response.code()} ${response.message()}")
                return@withContext FetcherResult.Error.Message("Failed to fetch User: $userId")

            } catch (ex: Exception) {
                Timber.e(ex, "Failed to fetch User: $userId")
                return@withContext FetcherResult.Error.Exception(ex)
            }
        }

    /**
     * Sends the banner dismissal and hands back the raw OkHttp ResponseBody instead of parsed
     * data.
     */
    suspend fun dismissIncompleteProfileBanner(userId: String): FetcherResult<ResponseBody> =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            try {
                val response = userWebService.putDismissIncompleteProfileBanner(userId)

                if (response.isSuccessful) {
                    // A successful reply counts as Data only when body() is non-null; otherwise it
                    // is logged and reported as a Message error.
                    response.body()?.let { responseBody ->
                        return@withContext FetcherResult.Data(responseBody)
                    }
                }

                Timber.w("Failed to dismiss incomplete profile banner: $userId | ${response.code()} ${response.message()}")
                return@withContext FetcherResult.Error.Message("Failed to dismiss incomplete profile banner: $userId")

            } catch (ex: Exception) {
                Timber.e(ex, "Failed to dismiss incomplete profile banner: $userId")
                return@withContext FetcherResult.Error.Exception(ex)
            }
        }
}
