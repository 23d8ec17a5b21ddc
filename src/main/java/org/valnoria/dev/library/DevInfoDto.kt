/*
 * Carries dev settings decoded from JSON; httpLogLevel falls back to NONE when the field is
 * absent, and HTTP_LOG_LEVELS lists every level name.
 */
package org.valnoria.dev.library

import kotlinx.serialization.Serializable

@Serializable
class DevInfoDto (
    val expireTs: Long,
    val devModeEnabled: Boolean,
    @Serializable(with = HttpLogLevelSerializer::class)
    val httpLogLevel: HttpLogLevel = DEFAULT_HTTP_LOG_LEVEL,
) {
    companion object {
        val DEFAULT_HTTP_LOG_LEVEL = HttpLogLevel.NONE
        val HTTP_LOG_LEVELS = HttpLogLevel.values().map { it.name }
    }

    fun isExpired(): Boolean {
        // Expiry is strict, so a current time equal to expireTs still counts as valid.
        return System.currentTimeMillis() > expireTs
    }
}
