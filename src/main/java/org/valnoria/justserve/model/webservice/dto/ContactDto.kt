/*
 * Serializable contact payload whose fields are optional and which converts into a database
 * Contact.
 */
package org.valnoria.justserve.model.webservice.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.contact.Contact

@Serializable
data class ContactDto(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null
) {
    /**
     * orEmpty turns each null or absent field into an empty string, so Contact never receives
     * null.
     */
    fun mapToContact() = Contact(
        contactName = name.orEmpty(),
        contactPhone = phone.orEmpty(),
        contactEmail = email.orEmpty(),
    )
}
