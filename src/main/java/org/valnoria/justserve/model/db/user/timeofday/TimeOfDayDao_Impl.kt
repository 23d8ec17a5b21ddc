/*
 * Keeps the database passed in and builds two helpers on it: an insertion adapter that also
 * receives this object, and a prepared statement for deleting times.
 */
package org.valnoria.justserve.model.db.user.timeofday

import androidx.room.RoomDatabase
import okio.internal.ResourceFileSystem
import org.valnoria.justserve.model.db.skills.DeleteTimesStatement
import org.valnoria.justserve.model.db.skills.TimesOfDayInsertionAdapter

class TimeOfDayDao_Impl(
  __db: RoomDatabase,
) {
  val __dateConverters: ResourceFileSystem.Companion = ResourceFileSystem.Companion

  /**
   * The query callable reads this field as dao.__db to run its queries.
   */
  val __db: RoomDatabase = __db

  // The last argument selects which statement the shared helper class prepares.
  val __insertionAdapterOfTimesOfDay: TimesOfDayInsertionAdapter = TimesOfDayInsertionAdapter(__db, this, 16)

  val __preparedStmtOfDeleteTimes: DeleteTimesStatement = DeleteTimesStatement(__db, 22)
}
