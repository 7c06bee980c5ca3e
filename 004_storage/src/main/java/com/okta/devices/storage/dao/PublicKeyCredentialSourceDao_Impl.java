/*
 * Stores PublicKeyCredentialSourceEntity rows in a Room SQLite table and reads them back through
 * suspend calls and one Flow. The constructor builds a reusable adapter for each write shape:
 * insert, delete and update. Each adapter binds an entity's fields to numbered statement slots.
 * Each suspend write passes a Callable to CoroutinesRoom.execute, which opens one transaction,
 * runs one adapter or statement, and commits only if nothing threw. Reads bind a key alias, look
 * up cursor columns by name, and rebuild entities through the seven-argument constructor. Deletes,
 * updates and the single-row lookups all match rows on the keyAlias column.
 */
package com.okta.devices.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DAO interface over one RoomDatabase; all members share that database and the
 * statement objects built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicKeyCredentialSourceDao_Impl implements PublicKeyCredentialSourceDao {
  // Database that every adapter, query and transaction in this class runs against; the constructor
  // is its only writer.
  private final RoomDatabase __db;

  // Binds all seven columns for inserts; it is reused by both insert overloads.
  private final EntityInsertionAdapter<PublicKeyCredentialSourceEntity> __insertionAdapterOfPublicKeyCredentialSourceEntity;

  // Binds only keyAlias, so a delete removes whatever row has the same alias, whatever its other
  // field values are.
  private final EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity> __deletionAdapterOfPublicKeyCredentialSourceEntity;

  // Binds eight slots: seven new column values plus keyAlias again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity> __updateAdapterOfPublicKeyCredentialSourceEntity;

  // Holds the parameterless DELETE statement so it can be acquired, run and released again on each
  // deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires adapters to the database; no SQL runs until a DAO method's Callable executes.
  public PublicKeyCredentialSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublicKeyCredentialSourceEntity = new EntityInsertionAdapter<PublicKeyCredentialSourceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation throws; the enclosing transaction then ends
        // without being marked successful, so it rolls back.
        return "INSERT OR ABORT INTO `PublicKeyCredentialSourceEntity` (`keyAlias`,`rpId`,`signCount`,`credentialId`,`userHandle`,`alg`,`otherUI`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicKeyCredentialSourceEntity value) {
        // Slot numbers follow the column order in the INSERT text, so adding or reordering a
        // column needs both the text and these indexes changed together. Nullable values bind SQL
        // NULL rather than failing.
        if (value.getKeyAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyAlias());
        }

        if (value.getRpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRpId());
        }

        // signCount and alg are bound without a null check because their getters are read as
        // primitives here.
        stmt.bindLong(3, value.getSignCount());

        if (value.getCredentialId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getCredentialId());
        }

        if (value.getUserHandle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getUserHandle());
        }

        stmt.bindLong(6, value.getAlg());

        if (value.getOtherUI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherUI());
        }
      }
    };
    this.__deletionAdapterOfPublicKeyCredentialSourceEntity = new EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null keyAlias the slot binds NULL, and "keyAlias = NULL" is never true in SQL, so
        // no row is deleted and the count is 0.
        return "DELETE FROM `PublicKeyCredentialSourceEntity` WHERE `keyAlias` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicKeyCredentialSourceEntity value) {
        if (value.getKeyAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyAlias());
        }
      }
    };
    this.__updateAdapterOfPublicKeyCredentialSourceEntity = new EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity>(__db) {
      @Override
      public String createQuery() {
        // keyAlias appears in both SET and WHERE with the same value, so an update rewrites the
        // other six columns of the matching row but can never change its alias. For example, an
        // entity with alias "k" and signCount 5 sets signCount to 5 on the row whose alias is "k".
        return "UPDATE OR ABORT `PublicKeyCredentialSourceEntity` SET `keyAlias` = ?,`rpId` = ?,`signCount` = ?,`credentialId` = ?,`userHandle` = ?,`alg` = ?,`otherUI` = ? WHERE `keyAlias` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicKeyCredentialSourceEntity value) {
        if (value.getKeyAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyAlias());
        }

        if (value.getRpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRpId());
        }

        stmt.bindLong(3, value.getSignCount());

        if (value.getCredentialId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getCredentialId());
        }

        if (value.getUserHandle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getUserHandle());
        }

        stmt.bindLong(6, value.getAlg());

        if (value.getOtherUI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherUI());
        }

        // Slot 8 feeds the WHERE clause; it must stay the entity's current alias, or the update
        // would match a different row or none.
        if (value.getKeyAlias() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeyAlias());
        }
      }
    };
    // No arguments are bound, so the same statement text clears every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PublicKeyCredentialSourceEntity";
        return _query;
      }
    };
  }

  // Returns the new row id from insertAndReturnId; the true flag asks CoroutinesRoom to run the
  // Callable as a write in a transaction context.
  @Override
  public Object insert(final PublicKeyCredentialSourceEntity data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returned, and endTransaction runs
        // in finally. A thrown insert therefore rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPublicKeyCredentialSourceEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All entities go in one transaction, so if any insert aborts, none of the array is kept. The
  // returned ids are listed in array order.
  @Override
  public Object insert(final PublicKeyCredentialSourceEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPublicKeyCredentialSourceEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows removed, 0 when no row has that alias.
  @Override
  public Object delete(final PublicKeyCredentialSourceEntity data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = 0;
          // handle returns the affected-row count for one entity; it is added to a zero start.
          _result+=__deletionAdapterOfPublicKeyCredentialSourceEntity.handle(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the delete once per entity inside one transaction and sums the counts. For
  // example, three entities where one alias is absent return 2.
  @Override
  public Object delete(final PublicKeyCredentialSourceEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = 0;
          _result+=__deletionAdapterOfPublicKeyCredentialSourceEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns 1 if a row with the entity's alias was rewritten, or 0 if none matched; an unmatched
  // update does not insert.
  @Override
  public Object update(final PublicKeyCredentialSourceEntity data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = 0;
          _result+=__updateAdapterOfPublicKeyCredentialSourceEntity.handle(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sums per-entity update counts inside one transaction, so an abort on any element rolls back
  // the updates before it as well.
  @Override
  public Object update(final PublicKeyCredentialSourceEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = 0;
          _result+=__updateAdapterOfPublicKeyCredentialSourceEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the table in a transaction and returns Unit, so callers learn nothing about how many
  // rows were removed.
  @Override
  public Object deleteAll(final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after
        // endTransaction. It is therefore returned to the shared holder even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a cold Flow whose query is re-run whenever Room marks the
  // PublicKeyCredentialSourceEntity table as changed. Each run emits the row with that alias, or
  // null when none matches.
  @Override
  public Flow<PublicKeyCredentialSourceEntity> observeByKeyAlias(final String keyAlias) {
    final String _sql = "SELECT * FROM PublicKeyCredentialSourceEntity WHERE keyAlias = ?";
    // The 1 reserves one bind slot, for the alias; a null alias matches no row and yields null
    // emissions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyAlias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyAlias);
    }
    // false means reads run without a transaction. The table-name array is the only thing that
    // triggers re-queries, so changes to other tables never re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PublicKeyCredentialSourceEntity"}, new Callable<PublicKeyCredentialSourceEntity>() {
      @Override
      public PublicKeyCredentialSourceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlias");
          final int _cursorIndexOfRpId = CursorUtil.getColumnIndexOrThrow(_cursor, "rpId");
          final int _cursorIndexOfSignCount = CursorUtil.getColumnIndexOrThrow(_cursor, "signCount");
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
          final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "userHandle");
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
          final int _cursorIndexOfOtherUI = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUI");
          final PublicKeyCredentialSourceEntity _result;
          // Only the first matching row is read; if several rows share an alias, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpKeyAlias;
            if (_cursor.isNull(_cursorIndexOfKeyAlias)) {
              _tmpKeyAlias = null;
            } else {
              _tmpKeyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
            }
            final String _tmpRpId;
            if (_cursor.isNull(_cursorIndexOfRpId)) {
              _tmpRpId = null;
            } else {
              _tmpRpId = _cursor.getString(_cursorIndexOfRpId);
            }
            final int _tmpSignCount;
            // signCount is read as int and alg as long, matching the constructor's parameter
            // types.
            _tmpSignCount = _cursor.getInt(_cursorIndexOfSignCount);
            final byte[] _tmpCredentialId;
            if (_cursor.isNull(_cursorIndexOfCredentialId)) {
              _tmpCredentialId = null;
            } else {
              _tmpCredentialId = _cursor.getBlob(_cursorIndexOfCredentialId);
            }
            final byte[] _tmpUserHandle;
            if (_cursor.isNull(_cursorIndexOfUserHandle)) {
              _tmpUserHandle = null;
            } else {
              _tmpUserHandle = _cursor.getBlob(_cursorIndexOfUserHandle);
            }
            final long _tmpAlg;
            _tmpAlg = _cursor.getLong(_cursorIndexOfAlg);
            final String _tmpOtherUI;
            if (_cursor.isNull(_cursorIndexOfOtherUI)) {
              _tmpOtherUI = null;
            } else {
              _tmpOtherUI = _cursor.getString(_cursorIndexOfOtherUI);
            }
            _result = new PublicKeyCredentialSourceEntity(_tmpKeyAlias,_tmpRpId,_tmpSignCount,_tmpCredentialId,_tmpUserHandle,_tmpAlg,_tmpOtherUI);
          } else {
            // An empty result maps to a null entity instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is bound once but queried on every emission, so it cannot be released after
      // each call. It is released only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of observeByKeyAlias: it runs the query once and resumes the caller with the
  // entity or null.
  @Override
  public Object getByKeyAlias(final String keyAlias,
      final Continuation<? super PublicKeyCredentialSourceEntity> continuation) {
    final String _sql = "SELECT * FROM PublicKeyCredentialSourceEntity WHERE keyAlias = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyAlias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyAlias);
    }
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can
    // interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PublicKeyCredentialSourceEntity>() {
      @Override
      public PublicKeyCredentialSourceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlias");
          final int _cursorIndexOfRpId = CursorUtil.getColumnIndexOrThrow(_cursor, "rpId");
          final int _cursorIndexOfSignCount = CursorUtil.getColumnIndexOrThrow(_cursor, "signCount");
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
          final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "userHandle");
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
          final int _cursorIndexOfOtherUI = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUI");
          final PublicKeyCredentialSourceEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpKeyAlias;
            if (_cursor.isNull(_cursorIndexOfKeyAlias)) {
              _tmpKeyAlias = null;
            } else {
              _tmpKeyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
            }
            final String _tmpRpId;
            if (_cursor.isNull(_cursorIndexOfRpId)) {
              _tmpRpId = null;
            } else {
              _tmpRpId = _cursor.getString(_cursorIndexOfRpId);
            }
            final int _tmpSignCount;
            _tmpSignCount = _cursor.getInt(_cursorIndexOfSignCount);
            final byte[] _tmpCredentialId;
            if (_cursor.isNull(_cursorIndexOfCredentialId)) {
              _tmpCredentialId = null;
            } else {
              _tmpCredentialId = _cursor.getBlob(_cursorIndexOfCredentialId);
            }
            final byte[] _tmpUserHandle;
            if (_cursor.isNull(_cursorIndexOfUserHandle)) {
              _tmpUserHandle = null;
            } else {
              _tmpUserHandle = _cursor.getBlob(_cursorIndexOfUserHandle);
            }
            final long _tmpAlg;
            _tmpAlg = _cursor.getLong(_cursorIndexOfAlg);
            final String _tmpOtherUI;
            if (_cursor.isNull(_cursorIndexOfOtherUI)) {
              _tmpOtherUI = null;
            } else {
              _tmpOtherUI = _cursor.getString(_cursorIndexOfOtherUI);
            }
            _result = new PublicKeyCredentialSourceEntity(_tmpKeyAlias,_tmpRpId,_tmpSignCount,_tmpCredentialId,_tmpUserHandle,_tmpAlg,_tmpOtherUI);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow variant, the query runs once, so the statement is released right after
          // the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every row in the table's default order, with no WHERE or ORDER BY. An empty table gives
  // an empty list, never null.
  @Override
  public Object getAll(
      final Continuation<? super List<PublicKeyCredentialSourceEntity>> continuation) {
    final String _sql = "SELECT * FROM PublicKeyCredentialSourceEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PublicKeyCredentialSourceEntity>>() {
      @Override
      public List<PublicKeyCredentialSourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlias");
          final int _cursorIndexOfRpId = CursorUtil.getColumnIndexOrThrow(_cursor, "rpId");
          final int _cursorIndexOfSignCount = CursorUtil.getColumnIndexOrThrow(_cursor, "signCount");
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
          final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "userHandle");
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
          final int _cursorIndexOfOtherUI = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUI");
          // Sizing the list to the cursor's row count avoids regrowth; for 3 rows the list starts
          // at capacity 3.
          final List<PublicKeyCredentialSourceEntity> _result = new ArrayList<PublicKeyCredentialSourceEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each row, including the first, is mapped
          // exactly once.
          while(_cursor.moveToNext()) {
            final PublicKeyCredentialSourceEntity _item;
            final String _tmpKeyAlias;
            if (_cursor.isNull(_cursorIndexOfKeyAlias)) {
              _tmpKeyAlias = null;
            } else {
              _tmpKeyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
            }
            final String _tmpRpId;
            if (_cursor.isNull(_cursorIndexOfRpId)) {
              _tmpRpId = null;
            } else {
              _tmpRpId = _cursor.getString(_cursorIndexOfRpId);
            }
            final int _tmpSignCount;
            _tmpSignCount = _cursor.getInt(_cursorIndexOfSignCount);
            final byte[] _tmpCredentialId;
            if (_cursor.isNull(_cursorIndexOfCredentialId)) {
              _tmpCredentialId = null;
            } else {
              _tmpCredentialId = _cursor.getBlob(_cursorIndexOfCredentialId);
            }
            final byte[] _tmpUserHandle;
            if (_cursor.isNull(_cursorIndexOfUserHandle)) {
              _tmpUserHandle = null;
            } else {
              _tmpUserHandle = _cursor.getBlob(_cursorIndexOfUserHandle);
            }
            final long _tmpAlg;
            _tmpAlg = _cursor.getLong(_cursorIndexOfAlg);
            final String _tmpOtherUI;
            if (_cursor.isNull(_cursorIndexOfOtherUI)) {
              _tmpOtherUI = null;
            } else {
              _tmpOtherUI = _cursor.getString(_cursorIndexOfOtherUI);
            }
            _item = new PublicKeyCredentialSourceEntity(_tmpKeyAlias,_tmpRpId,_tmpSignCount,_tmpCredentialId,_tmpUserHandle,_tmpAlg,_tmpOtherUI);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The returned list is empty because every column maps to a String, int, long or byte[] without
  // a custom converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
