/*
 * Adds an OAuth bearer token to outgoing OkHttp requests once the account is signed in, and passes
 * requests through unchanged when it is signed out. Suspending account checks are bridged into
 * OkHttp's blocking interceptor call with runBlocking. An expired token is refreshed first. If the
 * refresh fails, a locally built error response is returned and the network is never called.
 */
package org.valnoria.justserve.model.webservice.interceptor

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.auth.SignInState
import org.valnoria.justserve.model.datasource.auth.AuthRemoteDataSource

class OAuthInterceptor(private val accountManager: AccountManager) : Interceptor {

    companion object {
        private val TEXT = "plain/text".toMediaType()
        /**
         * Held in the companion, so intercept calls from every instance run one at a time,
         * including the network call made inside the lock.
         */
        private val LOCK = Any()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        synchronized(LOCK) {
            return runBlocking {
                // Any sign-in state other than SIGNED_OUT takes the authenticated path.
                if (accountManager.getSignInState() == SignInState.SIGNED_OUT) {
                    proceedWithoutAuthentication(chain)
                } else {
                    proceedWithAuthentication(chain)
                }
            }
        }
    }

    @VisibleForTesting
    fun proceedWithoutAuthentication(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    @VisibleForTesting
    suspend fun proceedWithAuthentication(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // If the access token is expired, try to refresh it
        if (accountManager.isOAuthAccessTokenExpired()) {
            val tokenRefreshed = runBlocking {
                accountManager.refreshAccessToken()
            }
            // A failed refresh skips the network and returns the not-authorized code as the
            // response status.
            if (!tokenRefreshed) {
                return errorResponse(request, AuthRemoteDataSource.OAUTH_NOT_AUTHORIZED, "Failed to authorized OAuth")
            }
        }

        // Read only after any refresh, so the header carries the new token.
        val accessToken = accountManager.getOAuthAccessToken()
        val newRequest = request
            .newBuilder()
            .addHeader("Authorization", "Bearer $accessToken")
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * Builds a response without any network call, echoing the message as its status text and body.
     */
    private fun errorResponse(request: Request, code: Int, message: String = ""): Response {
        return okhttp3.Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(message.toResponseBody(TEXT))
            .build()
    }

}
