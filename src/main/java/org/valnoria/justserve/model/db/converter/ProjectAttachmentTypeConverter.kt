/*
 * Room converter that stores a ProjectAttachmentType as its mimeType string. Reading checks the
 * text against Image's associated types first, then Pdf's, and wraps anything else in Other with
 * the original text. As a result, any non-null string reads back without error.
 */
package org.valnoria.justserve.model.db.converter

import androidx.room.TypeConverter
import org.valnoria.justserve.model.db.project.ProjectAttachmentType

class ProjectAttachmentTypeConverter {

    //region ProjectAttachmentTypeConverter

    @TypeConverter
    fun fromStringToProjectAttachmentTypeConverter(value: String?): ProjectAttachmentType? {
        return value?.let { fromStringToProjectAttachmentType(value) }
    }

    @TypeConverter
    fun fromProjectAttachmentTypeToStringConverter(value: ProjectAttachmentType?): String? {
        return value?.let { fromProjectAttachmentTypeToString(value) }
    }

    companion object {
        fun fromStringToProjectAttachmentType(value: String): ProjectAttachmentType {
            return when {
                ProjectAttachmentType.Image.ASSOCIATED_TYPES.contains(value) -> ProjectAttachmentType.Image(
                    value
                )
                // Pdf is used as a single value, so every Pdf type in its associated list reads
                // back as the same value.
                ProjectAttachmentType.Pdf.ASSOCIATED_TYPES.contains(value) -> ProjectAttachmentType.Pdf
                else -> ProjectAttachmentType.Other(value)
            }
        }

        fun fromProjectAttachmentTypeToString(value: ProjectAttachmentType): String {
            return value.mimeType
        }
    }

    //endregion
}
