package org.valnoria.justserve.model.db.user.timeofday

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import coil.ImageLoaders
import java.util.concurrent.Callable

/**
 * Reads the first column of every row as a string. Kind 0 keeps the statement
 * until the callable is finalized; any other kind releases it after the query.
 */
class FindSelectedTimeOfDayCallable(
  val dao: TimeOfDayDao_Impl,
  val statement: RoomSQLiteQuery,
  val kind: Int,
) : Callable<List<String>> {
  public override fun call(): List<String> {
    // Both branches read rows the same way and differ only in when the statement is released.
    when (kind) {
      0 -> {
        val _cursor: Cursor = ImageLoaders.query(dao.__db, statement)
        try {
          // Sized to the row count, since each row adds exactly one entry; no rows gives an empty
          // list.
          val _result: MutableList<String> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
      else -> {
        val _cursor: Cursor = ImageLoaders.query(dao.__db, statement)
        try {
          val _result: MutableList<String> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0))
          }
          return _result
        } finally {
          _cursor.close()
          // Inside finally, so the statement is released even when reading a row throws.
          statement.release()
        }
      }
    }
  }

  protected fun finalize() {
    if (kind == 0) {
      statement.release()
    }
  }
}
