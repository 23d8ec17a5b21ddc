package org.valnoria.justserve.model.db.user.projectoptions

import androidx.room.Embedded
import androidx.room.Entity
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.project.ProjectAttributes

// The table name defaults to the class name, which is the same value as TABLE_NAME
@Entity(
    primaryKeys = ["userId"]
)
/**
 * Keyed by userId, so each user has at most one stored set of project attributes.
 */
data class UserProjectAttributes(
    val userId: String,
    @Embedded
    val projectAttributes: ProjectAttributes,
    @Embedded
    val dateColumns: DateColumns
) {
    companion object {
        val TABLE_NAME: String = UserProjectAttributes::class.simpleName!!
    }
}
