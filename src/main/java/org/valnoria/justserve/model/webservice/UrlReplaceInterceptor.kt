/*
 * Rewrites each request URL by replacing the first literal occurrence of oldUrl with
 * RemoteConfig's base URL, fetched on every request with runBlocking, which blocks the calling
 * OkHttp thread until that suspend call returns; a URL without oldUrl passes through unchanged.
 */
package org.valnoria.justserve.model.webservice

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.valnoria.justserve.model.config.RemoteConfig

class UrlReplaceInterceptor(private val oldUrl: String, private val remoteConfig: RemoteConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request.newBuilder()
                .url(request.url.toString()
                    .replaceFirst(oldUrl, runBlocking { remoteConfig.apiBaseUrl() }))
                .build()
        )
    }
}
