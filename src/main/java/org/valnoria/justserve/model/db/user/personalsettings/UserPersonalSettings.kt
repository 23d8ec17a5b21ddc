package org.valnoria.justserve.model.db.user.personalsettings

import androidx.room.Embedded
import androidx.room.Entity
import org.valnoria.justserve.model.db.DateColumns

// The table name defaults to the class name, which is the same value as TABLE_NAME
@Entity(
    primaryKeys = ["userId"]
)
/**
 * userId is the primary key, so the table holds at most one settings row per user.
 */
data class UserPersonalSettings(
    val userId: String,
    @Embedded
    val userContactInfo: UserContactInfo,
    @Embedded
    val dateColumns: DateColumns
) {
    companion object {
        val TABLE_NAME: String = UserPersonalSettings::class.simpleName!!
    }
}
