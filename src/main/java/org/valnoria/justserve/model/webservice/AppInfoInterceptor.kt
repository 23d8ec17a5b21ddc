/*
 * Appends user-agent and app-version headers to each request before passing it on; a null value
 * skips its header, and addHeader keeps any same-named header already on the request.
 */
package org.valnoria.justserve.model.webservice

import okhttp3.Interceptor
import okhttp3.Response

class AppInfoInterceptor(private val userAgent: String?, private val appVersion: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        userAgent?.let { builder.addHeader("http.useragent", it) }
        appVersion?.let { builder.addHeader("client-app-version", it) }
        return chain.proceed(builder.build())
    }
}
