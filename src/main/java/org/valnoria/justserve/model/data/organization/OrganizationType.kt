/*
 * Enumerates organization categories, including ANY and UNKNOWN, and routes their serialization
 * through OrganizationTypeSerializer.
 */
package org.valnoria.justserve.model.data.organization

import kotlinx.serialization.Serializable

import org.valnoria.justserve.model.webservice.serializer.OrganizationTypeSerializer

@Serializable(with = OrganizationTypeSerializer::class)
enum class OrganizationType {
    ANY,
    NORMAL,
    DISASTER_RECOVERY,
    VC,
    UNKNOWN,
}
