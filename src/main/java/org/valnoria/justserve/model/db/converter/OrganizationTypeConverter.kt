/*
 * Room converter that stores an OrganizationType by its constant name. Null stays null. A stored
 * name that matches no constant, including one that differs only in case, reads back as UNKNOWN
 * instead of failing.
 */
package org.valnoria.justserve.model.db.converter

import androidx.room.TypeConverter
import org.valnoria.justserve.model.data.organization.OrganizationType

class OrganizationTypeConverter {

    @TypeConverter
    fun fromStringToOrganizationType(value: String?): OrganizationType? {
        return value?.let {
            try {
                OrganizationType.valueOf(value)
            } catch (e: IllegalArgumentException) {
                OrganizationType.UNKNOWN
            }
        }
    }

    @TypeConverter
    fun fromOrganizationTypeToString(value: OrganizationType?): String? {
        return value?.name
    }
}
