/*
 * Maps LocalDateTime to an ISO date-time string without any offset and back, using one formatter
 * for both directions.
 */
package org.valnoria.justserve.model.webservice.serializer

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * ISO_LOCAL_DATE_TIME writes a fraction of a second only when it is non-zero. When reading,
     * the seconds and the fraction are both optional.
     */
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDateTimeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(formatter.format(value))
    }

    /**
     * A string that carries an offset or a trailing Z leaves unparsed text and throws
     * DateTimeParseException. No zone conversion is attempted.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime = LocalDateTime.parse(decoder.decodeString(), formatter)
}
