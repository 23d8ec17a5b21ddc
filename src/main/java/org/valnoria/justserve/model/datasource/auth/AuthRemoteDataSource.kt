/*
 * Wraps the authentication web service as suspend calls that run on the IO dispatcher. Each call
 * builds a request DTO, adding the client id and secret read from the remote config, and converts
 * the HTTP response into a FetcherResult. Some failure status codes become typed Data values
 * rather than errors. Activation and password recovery reduce their result to a Boolean.
 * Exceptions raised inside the try blocks are logged with Timber and returned as
 * FetcherResult.Error.Exception instead of being thrown.
 */
package org.valnoria.justserve.model.datasource.auth

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import org.valnoria.justserve.ext.getErrorMessage
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.data.units.ClockType
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.webservice.auth.AuthWebService
import org.valnoria.justserve.model.webservice.auth.dto.login.ForgotPasswordRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.login.LoginResponseDto
import org.valnoria.justserve.model.webservice.auth.dto.login.LoginResponseDto.AuthorizedUserResponseDto
import org.valnoria.justserve.model.webservice.auth.dto.login.LoginResponseDto.LoginErrorResponseDto
import org.valnoria.justserve.model.webservice.auth.dto.login.LoginResponseDto.RegisterConflictResponseDto
import org.valnoria.justserve.model.webservice.auth.dto.login.NormalLoginRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.login.RegisterAccountRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.login.ThirdPartyAccountLoginRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.oauth.RefreshAccessTokenRequestDto
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

/**
 * Injected singleton with no mutable state of its own. Every method reads the client credentials
 * from remoteConfig at call time, so credential changes are picked up on the next request.
 */
@Singleton
class AuthRemoteDataSource @Inject constructor(
    private val authWebService: AuthWebService,
    private val remoteConfig: RemoteConfig,
    private val networkUtil: NetworkUtil,
    private val json: Json,
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
) {
    companion object {
        /**
         * Grant type sent in the body of a token refresh request.
         */
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val OAUTH_NOT_AUTHORIZED = 480
    }

    /**
     * Returns Data for a successful login, and also for a 401 whose body parses as a
     * LoginErrorResponseDto. Any other failure becomes Error.Message, and a thrown exception
     * becomes Error.Exception.
     */
    suspend fun loginWithUsernameAndPassword(email: String, password: String): FetcherResult<LoginResponseDto> =
        withContext(Dispatchers.IO) {
            try {
                // Uses the OAuth "password" grant. The email is sent as the username.
                val loginRequestDto = NormalLoginRequestDto(
                    grantType = "password",
                    username = email,
                    password = password,
                    clientId = remoteConfig.clientId(),
                    clientSecret = remoteConfig.clientSecret(),
                )
                val response = authWebService.authenticateWithUsernamePassword(loginRequestDto)
                val body = response.body()
                // A 2xx response with a null body does not count as success. It falls through to
                // the 401 check or to the generic error branch.
                if (response.isSuccessful && body != null) {
                    FetcherResult.Data(body)
                } else if (response.code() == 401) {
                    // A parseable 401 body is returned as Data so callers can handle a rejected
                    // login as a normal result. The labelled return exits the withContext block
                    // early. If parsing yields null, control falls through to the message branch
                    // below.
                    parseUnauthorizedLoginResponseBody(response.errorBody())?.let {
                        return@withContext FetcherResult.Data(it)
                    }

                    // When getErrorMessage yields null, the result is still an Error.Message,
                    // carrying an empty string.
                    response.getErrorMessage()?.let { message ->
                        FetcherResult.Error.Message(message)
                    } ?: FetcherResult.Error.Message("")
                } else {
                    response.getErrorMessage()?.let { message ->
                        FetcherResult.Error.Message(message)
                    } ?: FetcherResult.Error.Message("")
                }
            } catch (throwable: Exception) {
                // Catches failures from building the request, reading the config or the network
                // call.
                Timber.e(throwable, "Failed to complete login request with username and password")
                FetcherResult.Error.Exception(throwable)
            }
        }

    /**
     * Returns null when the error body is absent or cannot be decoded, and logs decode failures.
     * The decode target is LoginErrorResponseDto, inferred from the return type. string() consumes
     * the OkHttp body, so this can only run once per response.
     */
    private fun parseUnauthorizedLoginResponseBody(errorResponse: ResponseBody?): LoginErrorResponseDto? {
        errorResponse?.let {
            try {
                return json.decodeFromString(it.string())
            } catch (e: Exception) {
                Timber.e(e, "Error parsing unauthorized login response")
            }
        }
        return null
    }

    /**
     * Shares its response handling with the username and password login, including mapping a
     * parseable 401 body to Data.
     */
    suspend fun loginWithThirdPartyAccount(facebookToken: String?, googleToken: String?): FetcherResult<LoginResponseDto> =
        withContext(Dispatchers.IO) {
            // exactly one of the two tokens must be supplied
            require((facebookToken != null) xor (googleToken != null))
            // The require check sits before this try, so an IllegalArgumentException reaches the
            // caller instead of becoming Error.Exception.
            try {
                // Uses the same "password" grant type as the normal login. The token that was not
                // supplied is passed as null.
                val loginRequestDto = ThirdPartyAccountLoginRequestDto(
                    grantType = "password",
                    clientId = remoteConfig.clientId(),
                    clientSecret = remoteConfig.clientSecret(),
                    facebookToken = facebookToken,
                    googleToken = googleToken
                )
                val response = authWebService.authenticateWithThirdPartyAccount(loginRequestDto)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    FetcherResult.Data(body)
                } else if (response.code() == 401) {
                    parseUnauthorizedLoginResponseBody(response.errorBody())?.let {
                        return@withContext FetcherResult.Data(it)
                    }

                    response.getErrorMessage()?.let { message ->
                        FetcherResult.Error.Message(message)
                    } ?: FetcherResult.Error.Message("")
                } else {
                    response.getErrorMessage()?.let { message ->
                        FetcherResult.Error.Message(message)
                    } ?: FetcherResult.Error.Message("")
                }
            } catch (throwable: Exception) {
                // Logs only whether each token was blank, never the token values.
                Timber.e(throwable, "Failed to complete login with third party account. Facebook Token Blank (${facebookToken.isNullOrBlank()}) : Google Token Blank (${googleToken.isNullOrBlank()})")
                FetcherResult.Error.Exception(throwable)
            }
        }

    /**
     * Returns Data for a successful registration and RegisterConflictResponseDto for HTTP 409.
     * Other failures become Error.Message, and exceptions become Error.Exception. Unlike the login
     * methods, this one has no special 401 handling.
     */
    suspend fun registerNewAccount(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        countryCodeAlpha3: String,
        postal: String?,
        city: String?,
        distanceUnits: DistanceUnits,
        clockType: ClockType,
    ): FetcherResult<LoginResponseDto> =
        withContext(Dispatchers.IO) {
            try {
                // The language comes from the first value emitted by the device preference flow.
                // The call suspends until that value is available.
                val registerNewAccountRequestDto = RegisterAccountRequestDto(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    password = password,
                    language = devicePreferenceDataSource.bcp47LanguageFlow.first(),
                    countryCodeAlpha3 = countryCodeAlpha3,
                    clientId = remoteConfig.clientId(),
                    clientSecret = remoteConfig.clientSecret(),
                    postal = postal,
                    city = city,
                    distanceUnits = distanceUnits,
                    clock = clockType
                )
                val response = authWebService.registerNewUser(registerNewAccountRequestDto)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    FetcherResult.Data(body)
                } else if (response.code() == 409) {
                    // A 409 maps to the RegisterConflictResponseDto object as Data, so a conflict
                    // is not reported as an error.
                    FetcherResult.Data(RegisterConflictResponseDto)
                } else {
                    // When getErrorMessage yields null, the result is Error.Message with an empty
                    // string.
                    response.getErrorMessage()?.let {
                        FetcherResult.Error.Message(it)
                    } ?: FetcherResult.Error.Message("")
                }
            } catch (throwable: Exception) {
                Timber.e(throwable, "Failed to complete registration request")
                FetcherResult.Error.Exception(throwable)
            }
        }

    /**
     * Returns true only when the request succeeds with a non-null body. When the device is
     * offline, no request is made and the result is false. The FetcherResult built inside is used
     * only to decide the Boolean, so the failure message and exception are discarded after
     * logging.
     */
    suspend fun activateAccount(token: String): Boolean = withContext(Dispatchers.IO) {
        if (networkUtil.isConnected()) {

            try {
                val response = authWebService.activateAccount(token)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    FetcherResult.Data(body)
                } else {
                    // Logs the status code and message, because the Boolean result loses them.
                    Timber.w("Failed to activate account | ${response.code()} ${response.message()}")
                    FetcherResult.Error.Message("Failed to activate account")
                }
            } catch (throwable: Exception) {
                Timber.e(throwable, "Failed to activate account")
                FetcherResult.Error.Exception(throwable)
            }
        } else {
            FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
    }.let {
        // Every error variant, including the offline case, maps to false.
        it is FetcherResult.Data
    }

    /**
     * Same structure as account activation. It returns true only for a successful response with a
     * non-null body, and false when offline, on an error status or after an exception.
     */
    suspend fun forgotPassword(email: String): Boolean = withContext(Dispatchers.IO) {
        if (networkUtil.isConnected()) {

            try {
                val requestDto = ForgotPasswordRequestDto(email)
                val response = authWebService.recoverForgottenPassword(requestDto)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    FetcherResult.Data(body)
                } else {
                    Timber.w("Failed to request forgot password | ${response.code()} ${response.message()}")
                    FetcherResult.Error.Message("Failed to request forgot password")
                }
            } catch (throwable: Exception) {
                Timber.e(throwable, "Failed to request forgot password")
                FetcherResult.Error.Exception(throwable)
            }
        } else {
            FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
    }.let {
        // Collapses the result to a Boolean, so callers cannot tell the offline case from a server
        // error.
        it is FetcherResult.Data
    }

    /**
     * A null or blank token returns Error.Message immediately, before any dispatcher switch or
     * connectivity check. In that case no request is sent.
     */
    suspend fun refreshAccessToken(refreshToken: String?): FetcherResult<AuthorizedUserResponseDto> {
        if (refreshToken.isNullOrBlank()) {
            return FetcherResult.Error.Message("Invalid attempt to refresh null or blank oauth token")
        }

        return withContext(Dispatchers.IO) {
            // When offline, the result is Error.Exception wrapping NetworkDisconnectedException,
            // so callers can tell it apart from a server-side Error.Message.
            if (networkUtil.isConnected()) {

                try {
                    val requestBody =
                        RefreshAccessTokenRequestDto(
                            grantType = GRANT_TYPE_REFRESH_TOKEN,
                            refreshToken = refreshToken,
                            clientId = remoteConfig.clientId(),
                            clientSecret = remoteConfig.clientSecret()
                        )
                    // The refresh token is passed both as a separate argument and inside the
                    // request body.
                    val response = authWebService.refreshToken(refreshToken, requestBody)
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        FetcherResult.Data(body)
                    } else {
                        // Logs the status code and message. The returned Error.Message is a fixed
                        // text, so callers only receive this generic description.
                        Timber.w("Error attempting to refresh access token | ${response.code()} ${response.message()}")
                        FetcherResult.Error.Message("Error attempting to refresh access token")
                    }
                } catch (throwable: Exception) {
                    Timber.e(throwable, "Error attempting to refresh access token")
                    FetcherResult.Error.Exception(throwable)
                }
            } else {
                FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
        }
    }
}
