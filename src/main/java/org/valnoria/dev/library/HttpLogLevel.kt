/*
 * Four levels are declared from NONE up to BODY; renaming one would break the by-name mapping.
 */
package org.valnoria.dev.library

/**
 * How much of each HTTP call the app logs, as granted by MobileDev. The names match OkHttp's
 * HttpLoggingInterceptor.Level, to which the app maps them by name.
 */
enum class HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY,
}
