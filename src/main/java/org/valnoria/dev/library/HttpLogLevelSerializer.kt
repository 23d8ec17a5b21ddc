/*
 * Encodes the log level as its enum constant name and decodes that string back, so DevInfoDto JSON
 * carries the level as a plain string.
 */
package org.valnoria.dev.library

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HttpLogLevelSerializer : KSerializer<HttpLogLevel> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HttpLogLevelSerializer", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: HttpLogLevel) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): HttpLogLevel {
        val name = decoder.decodeString()
        // Unknown level names fall back to the default level
        return runCatching {
            HttpLogLevel.valueOf(name)
        }.getOrNull() ?: DevInfoDto.DEFAULT_HTTP_LOG_LEVEL
    }
}
