/*
 * Converts java.time.Instant values to and from ISO-8601 UTC strings that end in Z, so instants
 * travel as plain string values.
 */
package org.valnoria.justserve.model.webservice.serializer

import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    /**
     * ISO_INSTANT prints every instant in UTC, whatever zone or offset the value was originally
     * built from.
     */
    private val formatter = DateTimeFormatter.ISO_INSTANT
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("InstantSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(formatter.format(value))
    }

    /**
     * Instant.parse follows the same ISO_INSTANT rules. A malformed string throws
     * DateTimeParseException, which is not caught here and fails the whole decode.
     */
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
