/*
 * Writes ProjectType as its name and reads it back through ProjectType.getProjectTypeByName. An
 * error is logged whenever the lookup result is the UNKNOWN type.
 */
package org.valnoria.justserve.model.webservice.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.valnoria.justserve.model.data.project.ProjectType
import timber.log.Timber

object ProjectTypeSerializer : KSerializer<ProjectType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ProjectTypeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ProjectType) {
        // Round-tripping relies on getProjectTypeByName accepting the same name string that this
        // method writes.
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): ProjectType {
        val string = decoder.decodeString()
        // also leaves the lookup result unchanged and only adds the log as a side effect. Callers
        // receive whatever the lookup returned, UNKNOWN included.
        return ProjectType.getProjectTypeByName(string).also {
            if (it is ProjectType.UNKNOWN) {
                Timber.e("Error parsing project type: $string")
            }
        }
    }
}
