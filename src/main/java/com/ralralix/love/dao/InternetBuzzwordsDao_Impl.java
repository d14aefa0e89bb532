/*
 * Implements InternetBuzzwordsDao against a RoomDatabase with explicit SQL. Each write method
 * opens a transaction, passes its entities to one of three adapters that bind fields to statement
 * placeholders, marks success, and ends the transaction in a finally block, so an exception rolls
 * the whole batch back. Each read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it
 * through DBUtil, copies cursor columns into new entities, and closes the cursor and releases the
 * query on every exit path.
 */
package com.ralralix.love.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralralix.love.entitys.InternetBuzzwordsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InternetBuzzwordsDao_Impl implements InternetBuzzwordsDao {
  // Database shared by every method; it supplies the transactions and is handed to each adapter
  // for compiling its statement.
  private final RoomDatabase __db;

  // Backs both insert overloads with INSERT OR REPLACE, so a row whose _id already exists is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<InternetBuzzwordsEntity> __insertionAdapterOfInternetBuzzwordsEntity;

  // Deletes by _id alone; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<InternetBuzzwordsEntity> __deletionAdapterOfInternetBuzzwordsEntity;

  // Rewrites all three columns of the row matched by the entity's _id; OR ABORT makes a constraint
  // failure abort the statement.
  private final EntityDeletionOrUpdateAdapter<InternetBuzzwordsEntity> __updateAdapterOfInternetBuzzwordsEntity;

  public InternetBuzzwordsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInternetBuzzwordsEntity = new EntityInsertionAdapter<InternetBuzzwordsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InternetBuzzwordsEntity` (`_id`,`name`,`translate`) VALUES (?,?,?)";
      }

      // Binds in placeholder order, 1 _id, 2 name, 3 translate; a null field is bound as SQL NULL
      // so the positions never shift.
      @Override
      public void bind(SupportSQLiteStatement stmt, InternetBuzzwordsEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslate());
        }
      }
    };
    this.__deletionAdapterOfInternetBuzzwordsEntity = new EntityDeletionOrUpdateAdapter<InternetBuzzwordsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `InternetBuzzwordsEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternetBuzzwordsEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfInternetBuzzwordsEntity = new EntityDeletionOrUpdateAdapter<InternetBuzzwordsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `InternetBuzzwordsEntity` SET `_id` = ?,`name` = ?,`translate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternetBuzzwordsEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslate());
        }
        // Placeholder 4 is the WHERE key and repeats _id, so an update only rewrites the row
        // already holding that _id; a null _id matches no row because = NULL is never true.
        if (value.get_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_id());
        }
      }
    };
  }

  // No TypeConverter classes are needed, since every column maps to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(InternetBuzzwordsEntity... ud) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every entity back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInternetBuzzwordsEntity.insert(ud);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<InternetBuzzwordsEntity> al) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInternetBuzzwordsEntity.insert(al);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(InternetBuzzwordsEntity... ud) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity; an entity whose _id matches no row changes
      // nothing and raises no error.
      __deletionAdapterOfInternetBuzzwordsEntity.handleMultiple(ud);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<InternetBuzzwordsEntity> al) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInternetBuzzwordsEntity.handleMultiple(al);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(InternetBuzzwordsEntity... ud) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affected-row counts are discarded, so updating an entity with no stored row is silent.
      __updateAdapterOfInternetBuzzwordsEntity.handleMultiple(ud);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<InternetBuzzwordsEntity> al) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInternetBuzzwordsEntity.handleMultiple(al);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds id to the single placeholder, maps only the first row, and returns null when the cursor
  // is empty.
  @Override
  public InternetBuzzwordsEntity query(long id) {
    final String _sql = "SELECT * FROM InternetBuzzwordsEntity WHERE _id = ? ";
    // The statement comes from a shared pool sized for one argument and must be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      final InternetBuzzwordsEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new InternetBuzzwordsEntity();
        final Long _tmp__id;
        // _id is read as a Long so a NULL column stays null instead of becoming a primitive
        // default.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp__id = null;
        } else {
          _tmp__id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp__id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpTranslate;
        if (_cursor.isNull(_cursorIndexOfTranslate)) {
          _tmpTranslate = null;
        } else {
          _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        }
        _result.setTranslate(_tmpTranslate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, including an exception thrown while mapping columns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InternetBuzzwordsEntity> getAll() {
    final String _sql = "SELECT * FROM InternetBuzzwordsEntity   ORDER  BY  RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      // Presized to the row count; with RANDOM() ordering, two calls return the same rows in
      // different orders.
      final List<InternetBuzzwordsEntity> _result = new ArrayList<InternetBuzzwordsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InternetBuzzwordsEntity _item;
        _item = new InternetBuzzwordsEntity();
        final Long _tmp__id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp__id = null;
        } else {
          _tmp__id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp__id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTranslate;
        if (_cursor.isNull(_cursorIndexOfTranslate)) {
          _tmpTranslate = null;
        } else {
          _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        }
        _item.setTranslate(_tmpTranslate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both placeholders get the same string: with str "ab", a row whose name is "xabx" or whose
  // translate contains "ab" matches; a null str binds NULL to both, LIKE yields NULL, and the list
  // comes back empty.
  @Override
  public List<InternetBuzzwordsEntity> search(String str) {
    final String _sql = "SELECT * FROM InternetBuzzwordsEntity  WHERE   name LIKE '%' || ? || '%' or translate LIKE '%' || ? || '%'   ORDER  BY  RANDOM()  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      final List<InternetBuzzwordsEntity> _result = new ArrayList<InternetBuzzwordsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InternetBuzzwordsEntity _item;
        _item = new InternetBuzzwordsEntity();
        final Long _tmp__id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp__id = null;
        } else {
          _tmp__id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp__id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTranslate;
        if (_cursor.isNull(_cursorIndexOfTranslate)) {
          _tmpTranslate = null;
        } else {
          _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        }
        _item.setTranslate(_tmpTranslate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
