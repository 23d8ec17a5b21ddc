/*
 * Links one file, given by URL, name and type, to a project id.
 */
package org.valnoria.justserve.model.db.project

data class ProjectAttachment(
    val projectId: String,
    val locationUrl: String,
    val fileType: ProjectAttachmentType,
    val fileName: String
)
