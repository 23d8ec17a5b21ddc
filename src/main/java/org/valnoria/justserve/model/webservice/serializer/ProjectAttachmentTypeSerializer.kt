/*
 * Reads and writes ProjectAttachmentType by delegating both directions to
 * ProjectAttachmentTypeConverter from the database layer. As a result, the web string form and the
 * stored form come from one mapping and change together.
 */
package org.valnoria.justserve.model.webservice.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.valnoria.justserve.model.db.converter.ProjectAttachmentTypeConverter
import org.valnoria.justserve.model.db.project.ProjectAttachmentType

class ProjectAttachmentTypeSerializer : KSerializer<ProjectAttachmentType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ProjectAttachmentTypeSerializer", PrimitiveKind.STRING)

    /**
     * The converter alone decides how an unrecognised string is handled, whether by throwing or by
     * mapping it. This serializer adds no fallback and no logging.
     */
    override fun deserialize(decoder: Decoder): ProjectAttachmentType =
        ProjectAttachmentTypeConverter.fromStringToProjectAttachmentType(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ProjectAttachmentType) {
        // This must stay the inverse of the converter call in deserialize for values to
        // round-trip.
        encoder.encodeString(ProjectAttachmentTypeConverter.fromProjectAttachmentTypeToString(value))
    }
}
