/*
 * Room entity marking one selected interest per row; TABLE_NAME matches Room's default table name,
 * the class name.
 */
package org.valnoria.justserve.model.db.user.interest

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.justserve.model.db.DateColumns

@Entity
data class UserInterest(
    @PrimaryKey val interestId: String,
    @Embedded val dateColumns: DateColumns,
) {
    companion object {
        val TABLE_NAME = UserInterest::class.simpleName!!
    }
}
