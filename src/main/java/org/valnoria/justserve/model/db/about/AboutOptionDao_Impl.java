/*
 * Implements AboutOptionDao over a Room database for AboutOption rows looked up by their bcp47
 * column. The constructor prepares two reusable pieces bound to the RoomDatabase in __db: an
 * INSERT OR REPLACE insertion adapter and a shared DELETE statement. insert and deleteByLanguage
 * run their writes inside a transaction through CoroutinesRoom.execute. findByLanguage binds its
 * query up front and reads at most one row into an AboutOption, returning null when no row
 * matches.
 */
package org.valnoria.justserve.model.db.about;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AboutOptionDao_Impl implements AboutOptionDao {
  private final RoomDatabase __db;

  // Writes one AboutOption with INSERT OR REPLACE, so a row that clashes with a unique or primary
  // key constraint is replaced instead of raising an error.
  private final EntityInsertionAdapter<AboutOption> __insertionAdapterOfAboutOption;

  // Reused DELETE statement. Each acquire() must be paired with a release() so the statement can
  // be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public AboutOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAboutOption = new EntityInsertionAdapter<AboutOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AboutOption` (`bcp47`,`privacyUpdateDate`,`privacyURL`,`termsUpdateDate`,`termsURL`,`aboutURL`,`successStoriesURL`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AboutOption value) {
        if (value.getBcp47() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBcp47());
        }
        if (value.getPrivacyUpdateDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrivacyUpdateDate());
        }
        if (value.getPrivacyURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivacyURL());
        }
        if (value.getTermsUpdateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTermsUpdateDate());
        }
        if (value.getTermsURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTermsURL());
        }
        if (value.getAboutURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAboutURL());
        }
        if (value.getSuccessStoriesURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSuccessStoriesURL());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AboutOption WHERE bcp47 = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AboutOption aboutOption,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run this as a transactional write. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAboutOption.insert(aboutOption);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByLanguage(final String bcp47, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound inside the callable, on the same thread that
        // executes it. A null tag binds NULL, and because bcp47 = NULL is never true in SQL, such
        // a call deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
        int _argIndex = 1;
        if (bcp47 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bcp47);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits after endTransaction in the finally block, so the shared statement is
          // returned for reuse even when the delete throws.
          __preparedStmtOfDeleteByLanguage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByLanguage(final String bcp47,
      final Continuation<? super AboutOption> continuation) {
    // Unlike the writes, this query is bound on the caller's thread before dispatch, and the
    // callable only reads. Passing false to execute opens no transaction.
    final String _sql = "SELECT * FROM AboutOption WHERE bcp47 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AboutOption>() {
      @Override
      public AboutOption call() throws Exception {
        // Column indices are looked up by name once, before any row is read. getColumnIndexOrThrow
        // fails if any of the seven columns is missing from the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "bcp47");
          final int _cursorIndexOfPrivacyUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUpdateDate");
          final int _cursorIndexOfPrivacyURL = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyURL");
          final int _cursorIndexOfTermsUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUpdateDate");
          final int _cursorIndexOfTermsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "termsURL");
          final int _cursorIndexOfAboutURL = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutURL");
          final int _cursorIndexOfSuccessStoriesURL = CursorUtil.getColumnIndexOrThrow(_cursor, "successStoriesURL");
          final AboutOption _result;
          // Only the first row is read, and any further rows with the same tag are ignored. An
          // empty result yields null rather than an exception; for example, a tag with no stored
          // row returns null to the coroutine.
          if(_cursor.moveToFirst()) {
            final String _tmpBcp47;
            if (_cursor.isNull(_cursorIndexOfBcp47)) {
              _tmpBcp47 = null;
            } else {
              _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
            }
            final String _tmpPrivacyUpdateDate;
            if (_cursor.isNull(_cursorIndexOfPrivacyUpdateDate)) {
              _tmpPrivacyUpdateDate = null;
            } else {
              _tmpPrivacyUpdateDate = _cursor.getString(_cursorIndexOfPrivacyUpdateDate);
            }
            final String _tmpPrivacyURL;
            if (_cursor.isNull(_cursorIndexOfPrivacyURL)) {
              _tmpPrivacyURL = null;
            } else {
              _tmpPrivacyURL = _cursor.getString(_cursorIndexOfPrivacyURL);
            }
            final String _tmpTermsUpdateDate;
            if (_cursor.isNull(_cursorIndexOfTermsUpdateDate)) {
              _tmpTermsUpdateDate = null;
            } else {
              _tmpTermsUpdateDate = _cursor.getString(_cursorIndexOfTermsUpdateDate);
            }
            final String _tmpTermsURL;
            if (_cursor.isNull(_cursorIndexOfTermsURL)) {
              _tmpTermsURL = null;
            } else {
              _tmpTermsURL = _cursor.getString(_cursorIndexOfTermsURL);
            }
            final String _tmpAboutURL;
            if (_cursor.isNull(_cursorIndexOfAboutURL)) {
              _tmpAboutURL = null;
            } else {
              _tmpAboutURL = _cursor.getString(_cursorIndexOfAboutURL);
            }
            final String _tmpSuccessStoriesURL;
            if (_cursor.isNull(_cursorIndexOfSuccessStoriesURL)) {
              _tmpSuccessStoriesURL = null;
            } else {
              _tmpSuccessStoriesURL = _cursor.getString(_cursorIndexOfSuccessStoriesURL);
            }
            // The argument order follows the AboutOption constructor, which matches the column
            // order of the INSERT statement.
            _result = new AboutOption(_tmpBcp47,_tmpPrivacyUpdateDate,_tmpPrivacyURL,_tmpTermsUpdateDate,_tmpTermsURL,_tmpAboutURL,_tmpSuccessStoriesURL);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released back to Room even if reading fails. The
          // released query must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because no type converter is involved: every column is read and written
  // as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
