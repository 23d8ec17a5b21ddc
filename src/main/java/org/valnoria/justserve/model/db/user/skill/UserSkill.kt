/*
 * Defines a Room table of the skill ids the user has selected, each with embedded date columns.
 */
package org.valnoria.justserve.model.db.user.skill

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.justserve.model.db.DateColumns

@Entity
data class UserSkill(
    @PrimaryKey
    val skillId: String,
    @Embedded
    val dateColumns: DateColumns
) {
    companion object {
        /**
         * Room's default table name for this entity, taken from the class's simple name,
         * "UserSkill".
         */
        val TABLE_NAME = UserSkill::class.simpleName!!
    }
}
