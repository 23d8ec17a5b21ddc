/*
 * Decodes OrganizationType from its constant name and falls back to UNKNOWN for names it does not
 * contain. Every decode that ends as UNKNOWN is logged. Encoding writes the plain name.
 */
package org.valnoria.justserve.model.webservice.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.valnoria.justserve.model.data.organization.OrganizationType
import timber.log.Timber

class OrganizationTypeSerializer : KSerializer<OrganizationType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OrganizationTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OrganizationType {
        val string = decoder.decodeString()
        // Only IllegalArgumentException, which valueOf throws for an unmatched name, is caught
        // here; any other exception propagates to the caller.
        val orgType = try {
            string?.let {
                OrganizationType.valueOf(string)
            } ?: OrganizationType.UNKNOWN
        } catch (e: IllegalArgumentException) {
            OrganizationType.UNKNOWN
        }
        // The check runs on the result, not in the catch block. So an input that literally names
        // UNKNOWN is logged the same way as an unrecognised one.
        if (orgType == OrganizationType.UNKNOWN) {
            Timber.e("Error parsing organization type: $string")
        }
        return orgType
    }

    override fun serialize(encoder: Encoder, value: OrganizationType) {
        encoder.encodeString(value.name)
    }
}
