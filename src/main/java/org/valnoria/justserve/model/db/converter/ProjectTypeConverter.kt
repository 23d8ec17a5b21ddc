/*
 * Room converter that writes a ProjectType by name and reads it back through
 * ProjectType.getProjectTypeByName. Null maps to null in both directions.
 */
package org.valnoria.justserve.model.db.converter

import androidx.room.TypeConverter
import org.valnoria.justserve.model.data.project.ProjectType

class ProjectTypeConverter {

    @TypeConverter
    fun fromStringToProjectType(value: String?): ProjectType? {
        return value?.let { ProjectType.getProjectTypeByName(value) }
    }

    @TypeConverter
    fun fromProjectTypeToString(value: ProjectType?): String? {
        return value?.name
    }
}
