/*
 * Encodes OrganizationSortByOption as its constant name and decodes it tolerantly. A name that
 * matches no constant is logged and replaced with DEFAULT, so one bad value does not fail the
 * whole payload. The class holds no state.
 */
package org.valnoria.justserve.model.webservice.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption
import timber.log.Timber

class OrganizationSortByOptionSerializer : KSerializer<OrganizationSortByOption> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OrganizationSortByOptionSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OrganizationSortByOption {
        val string = decoder.decodeString()
        return try {
            // valueOf needs an exact, case-sensitive match of the constant name. For example, a
            // lowercase spelling of a valid name falls through to the catch.
            OrganizationSortByOption.valueOf(string)
        } catch (e: Exception) {
            Timber.e(e, "Error parsing organization sort by option: $string")
            OrganizationSortByOption.DEFAULT
        }
    }

    override fun serialize(encoder: Encoder, value: OrganizationSortByOption) {
        // Writing name pairs with valueOf above, so a written value reads back as the same
        // constant.
        encoder.encodeString(value.name)
    }
}
