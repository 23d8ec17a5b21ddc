/*
 * Turns ProjectSortByOption into its constant name and back. On decode, any string that valueOf
 * rejects is logged together with its exception and replaced by DEFAULT, so decoding does not
 * abort.
 */
package org.valnoria.justserve.model.webservice.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import timber.log.Timber

object ProjectSortByOptionSerializer : KSerializer<ProjectSortByOption> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ProjectSortByOptionSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ProjectSortByOption) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): ProjectSortByOption {
        val string = decoder.decodeString()
        return try {
            // Matching is exact and case-sensitive against the constant name that serialize writes
            // above.
            ProjectSortByOption.valueOf(string)
        } catch (e: Exception) {
            Timber.e(e, "Error parsing project sort by option: $string")
            ProjectSortByOption.DEFAULT
        }
    }
}
