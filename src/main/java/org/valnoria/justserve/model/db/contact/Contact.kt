/*
 * Holds an optional contact as three strings that default to empty. NONE is the all-empty value,
 * and isNotBlank reports whether any field has visible text.
 */
package org.valnoria.justserve.model.db.contact

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Contact(
    val contactName: String = "",
    val contactPhone: String = "",
    val contactEmail: String = ""
) : Parcelable {
    fun isNotBlank(): Boolean {
        return (contactName.isNotBlank() ||
                contactPhone.isNotBlank() ||
                contactEmail.isNotBlank()
                )
    }

    companion object {
        val NONE = Contact()
    }
}
