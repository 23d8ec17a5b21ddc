/*
 * Declares Retrofit suspend calls for account activation, registration, login, password recovery
 * and token refresh; each returns a Response, so callers check the HTTP status before reading the
 * body.
 */
package org.valnoria.justserve.model.webservice.auth

import okhttp3.ResponseBody
import org.valnoria.justserve.model.webservice.auth.dto.login.ForgotPasswordRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.login.LoginResponseDto
import org.valnoria.justserve.model.webservice.auth.dto.login.NormalLoginRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.login.RegisterAccountRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.login.ThirdPartyAccountLoginRequestDto
import org.valnoria.justserve.model.webservice.auth.dto.oauth.RefreshAccessTokenRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthWebService {
    /**
     * The activation token travels in the URL path, so Retrofit URL-encodes it, and the reply is
     * left as an undeserialized ResponseBody.
     */
    @GET("v1/user/activation/{token}")
    suspend fun activateAccount(@Path("token") token: String): Response<ResponseBody>

    @POST("v1/user/register")
    suspend fun registerNewUser(@Body request: RegisterAccountRequestDto): Response<LoginResponseDto.AuthorizedUserResponseDto>

    @POST("v1/user/login")
    suspend fun authenticateWithUsernamePassword(@Body request: NormalLoginRequestDto): Response<LoginResponseDto.AuthorizedUserResponseDto>

    /**
     * Posts to the same login path as username/password login; only the request body type differs
     * between the two calls.
     */
    @POST("v1/user/login")
    suspend fun authenticateWithThirdPartyAccount(@Body request : ThirdPartyAccountLoginRequestDto): Response<LoginResponseDto.AuthorizedUserResponseDto>

    @POST("v1/user/recovery")
    suspend fun recoverForgottenPassword(@Body request : ForgotPasswordRequestDto): Response<ResponseBody>

    /**
     * The refresh token goes in the URL path while the request DTO is sent separately as the body.
     */
    @POST("v1/user/token/{refreshToken}")
    suspend fun refreshToken(@Path("refreshToken") refreshToken: String, @Body request : RefreshAccessTokenRequestDto): Response<LoginResponseDto.AuthorizedUserResponseDto>
}
