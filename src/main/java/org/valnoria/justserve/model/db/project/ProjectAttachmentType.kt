/*
 * Sorts a project attachment into an image, a PDF or any other document by its MIME type, and
 * pairs each kind with a drawable icon and the MIME string it carries. Image and Pdf list the MIME
 * types that belong to them. Serialization is handled by a separate serializer class.
 */
package org.valnoria.justserve.model.db.project

import androidx.annotation.DrawableRes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.model.webservice.serializer.ProjectAttachmentTypeSerializer

@Serializable(with = ProjectAttachmentTypeSerializer::class)
sealed class ProjectAttachmentType constructor(@DrawableRes val iconResId: Int, val mimeType: String) {
    data class Image(val rawType: String) : ProjectAttachmentType(R.drawable.ic_justserve_image_24dp, rawType) {
        companion object {
            val ASSOCIATED_TYPES = listOf(
                "image/bmp",
                "image/gif",
                "image/jpeg",
                "image/png",
                "image/tiff",
                "image/webp",
            )
        }
    }
    /**
     * Pdf is a singleton, so its MIME type is fixed, while Image and Other keep whatever raw type
     * string they are given.
     */
    object Pdf : ProjectAttachmentType(R.drawable.ic_justserve_pdf_24dp, "application/pdf") {
        val ASSOCIATED_TYPES = listOf(
            "application/pdf",
        )
    }
    data class Other(val rawType: String) : ProjectAttachmentType(R.drawable.ic_justserve_document_24dp, rawType)
}
