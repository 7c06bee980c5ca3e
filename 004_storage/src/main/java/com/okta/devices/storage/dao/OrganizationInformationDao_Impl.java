/*
 * Stores organization records (an org id, an organization URL and a list of signing keys) in one
 * SQLite table through Room. On write the key list is turned into a JSON string, and on read it is
 * turned back, using one shared converter. The constructor prepares the fixed write statements
 * once; insert, delete, update and deleteAll run them inside a transaction on Room's coroutine
 * executor and pass the result to the caller's continuation. Lookups by org id or URL build a
 * pooled query per call and map only the first matching row. observeByOrgId keeps its query alive
 * so it can re-run on table changes, while getAll blocks the calling thread.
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
import com.okta.devices.storage.converter.JwkListTypeConverter;
import com.okta.devices.storage.entities.OrganizationInformationEntity;
import com.okta.devices.storage.model.Jwk;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationInformationDao_Impl implements OrganizationInformationDao {
  // Database that every statement, transaction and query in this class runs against; each adapter
  // built in the constructor is bound to it.
  private final RoomDatabase __db;

  // Writes all three columns with INSERT OR ABORT, so a row that conflicts with an existing one
  // makes the statement abort and throw instead of replacing the stored row.
  private final EntityInsertionAdapter<OrganizationInformationEntity> __insertionAdapterOfOrganizationInformationEntity;

  // One converter instance serves the insert and update binders and every read path, so signing
  // keys are parsed with the same converter that wrote them.
  private final JwkListTypeConverter __jwkListTypeConverter = new JwkListTypeConverter();

  // Deletes by orgId alone; the other fields of the passed entity play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<OrganizationInformationEntity> __deletionAdapterOfOrganizationInformationEntity;

  // Rewrites every column of the row whose orgId matches the entity's own orgId.
  private final EntityDeletionOrUpdateAdapter<OrganizationInformationEntity> __updateAdapterOfOrganizationInformationEntity;

  // Compiled once and reused by deleteAll; each acquire must be paired with a release so the
  // shared statement is returned.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrganizationInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrganizationInformationEntity = new EntityInsertionAdapter<OrganizationInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `OrganizationInformationEntity` (`orgId`,`organizationUrl`,`signingKeys`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationInformationEntity value) {
        // Null fields go through bindNull, so bindString is only ever given a real value; the same
        // pattern repeats for every nullable column below.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getOrganizationUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganizationUrl());
        }
        // The key list is serialized before binding; when the converter yields null, signingKeys
        // is stored as SQL NULL.
        final String _tmp = __jwkListTypeConverter.jwkListToJson(value.getSigningKeys());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfOrganizationInformationEntity = new EntityDeletionOrUpdateAdapter<OrganizationInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrganizationInformationEntity` WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationInformationEntity value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
      }
    };
    this.__updateAdapterOfOrganizationInformationEntity = new EntityDeletionOrUpdateAdapter<OrganizationInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OrganizationInformationEntity` SET `orgId` = ?,`organizationUrl` = ?,`signingKeys` = ? WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationInformationEntity value) {
        // orgId is bound twice: slot 1 sets the column and slot 4 selects the row. Both come from
        // the same getter, so an update can never move a row to another orgId. An entity with
        // orgId "a" overwrites the URL and keys of row "a", and changes nothing if no such row
        // exists.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getOrganizationUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganizationUrl());
        }
        final String _tmp = __jwkListTypeConverter.jwkListToJson(value.getSigningKeys());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrgId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM OrganizationInformationEntity";
        return _query;
      }
    };
  }

  // Runs on Room's write path (second argument true) and resumes the caller with the row id
  // returned by insertAndReturnId.
  @Override
  public Object insert(final OrganizationInformationEntity data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only after the insert returns. If the insert throws,
        // endTransaction in finally runs without it and the transaction is rolled back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfOrganizationInformationEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final OrganizationInformationEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in array order. All rows share one transaction, so a single aborting row
          // undoes the whole batch.
          List<Long> _result = __insertionAdapterOfOrganizationInformationEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final OrganizationInformationEntity data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and takes the affected-row count from handle. Deleting an entity
        // whose orgId has no stored row leaves it at 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfOrganizationInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final OrganizationInformationEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple adds up the counts for every entity. For example, an array of three
          // where only two orgIds are stored gives 2, all within one transaction.
          _total +=__deletionAdapterOfOrganizationInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final OrganizationInformationEntity data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Same counting as delete: 1 when the matching orgId row was rewritten, 0 when no row has
        // that orgId.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfOrganizationInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final OrganizationInformationEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts are summed across the array. Any exception rolls back the updates already
          // applied in this batch.
          _total +=__updateAdapterOfOrganizationInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the query when collected and again whenever Room reports a change to
  // the OrganizationInformationEntity table. When no row matches, the emitted value is null.
  @Override
  public Flow<OrganizationInformationEntity> observeByOrgId(final String id) {
    final String _sql = "SELECT * FROM OrganizationInformationEntity WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "orgId = NULL" is never true in SQL, so such a lookup matches
    // nothing and yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OrganizationInformationEntity"}, new Callable<OrganizationInformationEntity>() {
      @Override
      public OrganizationInformationEntity call() throws Exception {
        // The bound statement is reused on every re-run of the query, so it is not released after
        // a single query here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfOrganizationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUrl");
          final int _cursorIndexOfSigningKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "signingKeys");
          final OrganizationInformationEntity _result;
          // Only the first row is mapped; if the cursor is empty, the result is null rather than
          // an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpOrganizationUrl;
            if (_cursor.isNull(_cursorIndexOfOrganizationUrl)) {
              _tmpOrganizationUrl = null;
            } else {
              _tmpOrganizationUrl = _cursor.getString(_cursorIndexOfOrganizationUrl);
            }
            final List<Jwk> _tmpSigningKeys;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSigningKeys)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSigningKeys);
            }
            // When the column is NULL, the converter is handed null; what it returns for null
            // decides the entity's key list.
            _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp);
            _result = new OrganizationInformationEntity(_tmpOrgId,_tmpOrganizationUrl,_tmpSigningKeys);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because the
      // Flow may re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read that suspends the caller; the statement is released in finally after the single
  // run, so it cannot be reused afterwards.
  @Override
  public Object getByOrgId(final String id,
      final Continuation<? super OrganizationInformationEntity> continuation) {
    final String _sql = "SELECT * FROM OrganizationInformationEntity WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Handed to Room so the running query can be cancelled together with the coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganizationInformationEntity>() {
      @Override
      public OrganizationInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfOrganizationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUrl");
          final int _cursorIndexOfSigningKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "signingKeys");
          final OrganizationInformationEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpOrganizationUrl;
            if (_cursor.isNull(_cursorIndexOfOrganizationUrl)) {
              _tmpOrganizationUrl = null;
            } else {
              _tmpOrganizationUrl = _cursor.getString(_cursorIndexOfOrganizationUrl);
            }
            final List<Jwk> _tmpSigningKeys;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSigningKeys)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSigningKeys);
            }
            _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp);
            _result = new OrganizationInformationEntity(_tmpOrgId,_tmpOrganizationUrl,_tmpSigningKeys);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Matches on organizationUrl instead of orgId. With no ORDER BY, if several rows share a URL,
  // SQLite decides which one comes first and is returned.
  @Override
  public Object getByOrgUrl(final String url,
      final Continuation<? super OrganizationInformationEntity> continuation) {
    final String _sql = "SELECT * FROM OrganizationInformationEntity WHERE organizationUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganizationInformationEntity>() {
      @Override
      public OrganizationInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfOrganizationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUrl");
          final int _cursorIndexOfSigningKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "signingKeys");
          final OrganizationInformationEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpOrganizationUrl;
            if (_cursor.isNull(_cursorIndexOfOrganizationUrl)) {
              _tmpOrganizationUrl = null;
            } else {
              _tmpOrganizationUrl = _cursor.getString(_cursorIndexOfOrganizationUrl);
            }
            final List<Jwk> _tmpSigningKeys;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSigningKeys)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSigningKeys);
            }
            _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp);
            _result = new OrganizationInformationEntity(_tmpOrgId,_tmpOrganizationUrl,_tmpSigningKeys);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read that runs on the calling thread, unlike the other queries, which suspend.
  @Override
  public List<OrganizationInformationEntity> getAll() {
    final String _sql = "SELECT * FROM OrganizationInformationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when the calling thread is inside a suspending Room transaction, before any query is
    // issued.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfOrganizationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUrl");
      final int _cursorIndexOfSigningKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "signingKeys");
      // Pre-sized to the cursor's row count. An empty table gives an empty list, not null.
      final List<OrganizationInformationEntity> _result = new ArrayList<OrganizationInformationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrganizationInformationEntity _item;
        final String _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmpOrganizationUrl;
        if (_cursor.isNull(_cursorIndexOfOrganizationUrl)) {
          _tmpOrganizationUrl = null;
        } else {
          _tmpOrganizationUrl = _cursor.getString(_cursorIndexOfOrganizationUrl);
        }
        final List<Jwk> _tmpSigningKeys;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSigningKeys)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSigningKeys);
        }
        _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp);
        _item = new OrganizationInformationEntity(_tmpOrgId,_tmpOrganizationUrl,_tmpSigningKeys);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class builds its JSON converter itself in a field rather
  // than receiving one from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
