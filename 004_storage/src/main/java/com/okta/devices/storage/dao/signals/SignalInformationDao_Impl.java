/*
 * Stores SignalInformationEntity rows in an SQLite table through Room and reads them back, keyed
 * by orgId for single-row deletes, updates and lookups. Each write method wraps an adapter or
 * shared statement in a database transaction and runs it through CoroutinesRoom.execute, which
 * suspends the Kotlin caller by way of the Continuation until the work finishes. The entity's
 * nested SignalConfiguration is flattened into eight config_-prefixed columns. Its two list fields
 * become JSON text through the two converter fields on write and are parsed back on read. The
 * three read paths share one row mapping: they look up columns by name, null-check each text
 * column, and rebuild the configuration only when at least one config column holds a value.
 * observeByOrgId yields a Flow that queries again whenever the table changes, while getByOrgId and
 * getAll query once per call.
 */
package com.okta.devices.storage.dao.signals;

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

import com.okta.devices.storage.converter.signals.MdmAttestationIssuerTypeConverter;
import com.okta.devices.storage.converter.signals.SignalProviderTypeConverter;
import com.okta.devices.storage.entities.signals.SignalInformationEntity;
import com.okta.devices.storage.model.signals.MdmAttestationIssuer;
import com.okta.devices.storage.model.signals.SignalConfiguration;
import com.okta.devices.storage.model.signals.SignalProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalInformationDao_Impl implements SignalInformationDao {
  // Database shared by every adapter, shared statement and query below; the adapters compile their
  // SQL against it, and each method opens its transactions and cursors on it.
  private final RoomDatabase __db;

  // One converter instance serves both write adapters and all three read paths; it turns the
  // provider list into the text stored in config_signalProviders and back.
  private final SignalProviderTypeConverter __signalProviderTypeConverter = new SignalProviderTypeConverter();

  // Same role as the provider converter, but for the attestation issuer list stored in
  // config_mdmAttestationIssuers.
  private final MdmAttestationIssuerTypeConverter __mdmAttestationIssuerTypeConverter = new MdmAttestationIssuerTypeConverter();

  // Built once in the constructor and reused by both insert overloads; its SQL and bind logic are
  // defined there.
  private final EntityInsertionAdapter<SignalInformationEntity> __insertionAdapterOfSignalInformationEntity;

  // Deletes by orgId only, so any other field of the passed entity has no effect on which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<SignalInformationEntity> __deletionAdapterOfSignalInformationEntity;

  // Rewrites every column of the row whose orgId matches the entity's orgId.
  private final EntityDeletionOrUpdateAdapter<SignalInformationEntity> __updateAdapterOfSignalInformationEntity;

  // Holds one compiled DELETE statement that deleteAll borrows with acquire and must hand back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SignalInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignalInformationEntity = new EntityInsertionAdapter<SignalInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indices used in bind below: 1 to 6 are the
        // top-level fields, 7 to 14 the flattened configuration, so reordering one side without
        // the other writes values into the wrong columns.
        return "INSERT OR ABORT INTO `SignalInformationEntity` (`orgId`,`workRequestId`,`signalsHash`,`lastUpdated`,`error`,`errorCode`,`config_signalProviders`,`config_minInterval`,`config_nextCollectTime`,`config_fullSignals`,`config_signalsHash`,`config_retry`,`config_mdmAttestationIssuers`,`config_signalsUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignalInformationEntity value) {
        // SupportSQLiteStatement.bindString does not take null, so each nullable text field goes
        // through this explicit bindNull branch.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getWorkRequestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkRequestId());
        }
        if (value.getSignalsHash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSignalsHash());
        }
        // lastUpdated and errorCode are primitives, so they are always bound as numbers and never
        // stored as NULL.
        stmt.bindLong(4, value.getLastUpdated());
        if (value.getError() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getError());
        }
        stmt.bindLong(6, value.getErrorCode());
        // The nested configuration has no table of its own; its fields are spread across columns 7
        // to 14 of the same row.
        final SignalConfiguration _tmpConfiguration = value.getConfiguration();
        if (_tmpConfiguration != null) {
          // The converter's result is null-checked, so a list that converts to null is stored as
          // NULL rather than as text.
          final String _tmp = __signalProviderTypeConverter.listToJson(_tmpConfiguration.getSignalProviders());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
          stmt.bindLong(8, _tmpConfiguration.getMinInterval());
          stmt.bindLong(9, _tmpConfiguration.getNextCollectTime());
          // SQLite has no boolean type, so the flag is stored as 1 or 0; the read paths treat any
          // non-zero value as true.
          final int _tmp_1 = _tmpConfiguration.getFullSignals() ? 1 : 0;
          stmt.bindLong(10, _tmp_1);
          if (_tmpConfiguration.getSignalsHash() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpConfiguration.getSignalsHash());
          }
          stmt.bindLong(12, _tmpConfiguration.getRetry());
          final String _tmp_2 = __mdmAttestationIssuerTypeConverter.listToJson(_tmpConfiguration.getMdmAttestationIssuers());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          if (_tmpConfiguration.getSignalsUri() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpConfiguration.getSignalsUri());
          }
        } else {
          // A null configuration writes NULL into all eight config columns, which is the exact
          // pattern the read paths test for to restore a null configuration. A present
          // configuration always writes minInterval, nextCollectTime, fullSignals and retry as
          // numbers, so it can never read back as null.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Used by both delete overloads; handle returns the count of rows the statement removed.
    this.__deletionAdapterOfSignalInformationEntity = new EntityDeletionOrUpdateAdapter<SignalInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SignalInformationEntity` WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignalInformationEntity value) {
        // With a null orgId the WHERE clause compares against NULL, which matches no row in SQL,
        // so the delete removes nothing and reports 0.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
      }
    };
    this.__updateAdapterOfSignalInformationEntity = new EntityDeletionOrUpdateAdapter<SignalInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // orgId appears both in SET and in WHERE; both are bound from the same entity field, so
        // the update never moves a row to a different key.
        return "UPDATE OR ABORT `SignalInformationEntity` SET `orgId` = ?,`workRequestId` = ?,`signalsHash` = ?,`lastUpdated` = ?,`error` = ?,`errorCode` = ?,`config_signalProviders` = ?,`config_minInterval` = ?,`config_nextCollectTime` = ?,`config_fullSignals` = ?,`config_signalsHash` = ?,`config_retry` = ?,`config_mdmAttestationIssuers` = ?,`config_signalsUri` = ? WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignalInformationEntity value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getWorkRequestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkRequestId());
        }
        if (value.getSignalsHash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSignalsHash());
        }
        stmt.bindLong(4, value.getLastUpdated());
        if (value.getError() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getError());
        }
        // Parameters 1 to 14 mirror the insertion adapter's bind exactly; only the trailing WHERE
        // parameter differs.
        stmt.bindLong(6, value.getErrorCode());
        final SignalConfiguration _tmpConfiguration = value.getConfiguration();
        if (_tmpConfiguration != null) {
          final String _tmp = __signalProviderTypeConverter.listToJson(_tmpConfiguration.getSignalProviders());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
          stmt.bindLong(8, _tmpConfiguration.getMinInterval());
          stmt.bindLong(9, _tmpConfiguration.getNextCollectTime());
          final int _tmp_1 = _tmpConfiguration.getFullSignals() ? 1 : 0;
          stmt.bindLong(10, _tmp_1);
          if (_tmpConfiguration.getSignalsHash() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpConfiguration.getSignalsHash());
          }
          stmt.bindLong(12, _tmpConfiguration.getRetry());
          final String _tmp_2 = __mdmAttestationIssuerTypeConverter.listToJson(_tmpConfiguration.getMdmAttestationIssuers());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          if (_tmpConfiguration.getSignalsUri() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpConfiguration.getSignalsUri());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Parameter 15 feeds the WHERE clause. An entity whose orgId has no stored row updates
        // nothing and contributes 0 to the count instead of failing.
        if (value.getOrgId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrgId());
        }
      }
    };
    // Compiled once and shared across deleteAll calls. It has no parameters, so callers never bind
    // anything before executing it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SignalInformationEntity";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the new row through the continuation. Because the work runs
  // inside a transaction, a failed insert rolls back and the exception reaches the suspended
  // caller.
  @Override
  public Object insert(final SignalInformationEntity data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to commit; if
        // insertAndReturnId throws, the finally block ends the transaction unmarked and the change
        // is rolled back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSignalInformationEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All entities go in inside one transaction. If any row aborts, none of the batch is kept, and
  // the returned ids follow the array's order.
  @Override
  public Object insert(final SignalInformationEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfSignalInformationEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // _total starts at 0 and receives the adapter's removed-row count, so deleting an entity whose
  // orgId is not stored resolves to 0.
  @Override
  public Object delete(final SignalInformationEntity data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfSignalInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the single-row delete once per array element and sums the counts. For
  // example, three entities of which two match stored rows give 2, all inside one transaction.
  @Override
  public Object delete(final SignalInformationEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfSignalInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the number of rows changed: 1 when a row with the entity's orgId exists, 0 when
  // none does.
  @Override
  public Object update(final SignalInformationEntity data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfSignalInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Each element is updated by its own orgId and the counts are summed; a failure in any element
  // rolls back the whole array.
  @Override
  public Object update(final SignalInformationEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfSignalInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row of the table and resolves to Unit, so the number of rows removed is not
  // reported.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // block after endTransaction, so it goes back to the shared holder even when the delete
        // throws.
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

  // The statement is acquired and bound once, when the Flow is created, and the same bound
  // statement is reused for every query the Flow runs later. That is why it is released in
  // finalize instead of after each query.
  @Override
  public Flow<SignalInformationEntity> observeByOrgId(final String id) {
    final String _sql = "SELECT * FROM SignalInformationEntity WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and orgId = NULL matches no row in SQL, so such a Flow only ever emits
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false keeps the query outside a transaction. The table name array tells Room which table's
    // changes should trigger a fresh query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SignalInformationEntity"}, new Callable<SignalInformationEntity>() {
      @Override
      public SignalInformationEntity call() throws Exception {
        // Opens a new cursor on each run of the Flow, so each emission reflects the table as it is
        // at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name, and a missing column throws. This keeps the
          // mapping correct regardless of the column order SELECT * returns.
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfWorkRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "workRequestId");
          final int _cursorIndexOfSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, "signalsHash");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfConfigSignalProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalProviders");
          final int _cursorIndexOfConfigMinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "config_minInterval");
          final int _cursorIndexOfConfigNextCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "config_nextCollectTime");
          final int _cursorIndexOfConfigFullSignals = CursorUtil.getColumnIndexOrThrow(_cursor, "config_fullSignals");
          final int _cursorIndexOfConfigSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalsHash");
          final int _cursorIndexOfConfigRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "config_retry");
          final int _cursorIndexOfConfigMdmAttestationIssuers = CursorUtil.getColumnIndexOrThrow(_cursor, "config_mdmAttestationIssuers");
          final int _cursorIndexOfConfigSignalsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalsUri");
          final SignalInformationEntity _result;
          // Only the first row is mapped, and an empty result yields null, so a missing orgId
          // surfaces as a null emission rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpWorkRequestId;
            if (_cursor.isNull(_cursorIndexOfWorkRequestId)) {
              _tmpWorkRequestId = null;
            } else {
              _tmpWorkRequestId = _cursor.getString(_cursorIndexOfWorkRequestId);
            }
            final String _tmpSignalsHash;
            if (_cursor.isNull(_cursorIndexOfSignalsHash)) {
              _tmpSignalsHash = null;
            } else {
              _tmpSignalsHash = _cursor.getString(_cursorIndexOfSignalsHash);
            }
            final long _tmpLastUpdated;
            // lastUpdated is read as a number without a null check, matching the insert side,
            // which never stores it as NULL.
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final int _tmpErrorCode;
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final SignalConfiguration _tmpConfiguration;
            // The configuration is rebuilt unless all eight config columns are NULL. For example,
            // a row written with a null configuration has columns 7 to 14 all NULL and yields
            // null, while a row with config_minInterval set and everything else NULL still yields
            // a SignalConfiguration.
            if (! (_cursor.isNull(_cursorIndexOfConfigSignalProviders) && _cursor.isNull(_cursorIndexOfConfigMinInterval) && _cursor.isNull(_cursorIndexOfConfigNextCollectTime) && _cursor.isNull(_cursorIndexOfConfigFullSignals) && _cursor.isNull(_cursorIndexOfConfigSignalsHash) && _cursor.isNull(_cursorIndexOfConfigRetry) && _cursor.isNull(_cursorIndexOfConfigMdmAttestationIssuers) && _cursor.isNull(_cursorIndexOfConfigSignalsUri))) {
              final List<SignalProvider> _tmpSignalProviders;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfConfigSignalProviders)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfConfigSignalProviders);
              }
              // The converter receives null when the column is NULL, so what an empty column turns
              // into is decided by jsonToList.
              _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp);
              final long _tmpMinInterval;
              _tmpMinInterval = _cursor.getLong(_cursorIndexOfConfigMinInterval);
              final long _tmpNextCollectTime;
              _tmpNextCollectTime = _cursor.getLong(_cursorIndexOfConfigNextCollectTime);
              final boolean _tmpFullSignals;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfConfigFullSignals);
              // Any non-zero stored integer maps to true, for example 1 gives true and 0 gives
              // false.
              _tmpFullSignals = _tmp_1 != 0;
              final String _tmpSignalsHash_1;
              if (_cursor.isNull(_cursorIndexOfConfigSignalsHash)) {
                _tmpSignalsHash_1 = null;
              } else {
                _tmpSignalsHash_1 = _cursor.getString(_cursorIndexOfConfigSignalsHash);
              }
              final int _tmpRetry;
              _tmpRetry = _cursor.getInt(_cursorIndexOfConfigRetry);
              final List<MdmAttestationIssuer> _tmpMdmAttestationIssuers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfConfigMdmAttestationIssuers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfConfigMdmAttestationIssuers);
              }
              _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2);
              final String _tmpSignalsUri;
              if (_cursor.isNull(_cursorIndexOfConfigSignalsUri)) {
                _tmpSignalsUri = null;
              } else {
                _tmpSignalsUri = _cursor.getString(_cursorIndexOfConfigSignalsUri);
              }
              // The arguments are positional and must stay in the order of SignalConfiguration's
              // constructor parameters; swapping the two long values, for instance, would still
              // compile but mix up minInterval and nextCollectTime.
              _tmpConfiguration = new SignalConfiguration(_tmpSignalProviders,_tmpMinInterval,_tmpNextCollectTime,_tmpFullSignals,_tmpSignalsHash_1,_tmpRetry,_tmpMdmAttestationIssuers,_tmpSignalsUri);
            } else {
              _tmpConfiguration = null;
            }
            // The top-level fields and the possibly-null configuration are combined into the
            // entity that this run of the Flow emits.
            _result = new SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpErrorCode,_tmpConfiguration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept for the Flow's next
          // query.
          _cursor.close();
        }
      }

      // The bound statement lives as long as this callable, which the Flow reuses, so it is
      // returned to Room's statement pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot lookup that suspends until the row is read. It uses the same row mapping as
  // observeByOrgId and resolves to null when no row matches or when id is null.
  @Override
  public Object getByOrgId(final String id,
      final Continuation<? super SignalInformationEntity> continuation) {
    final String _sql = "SELECT * FROM SignalInformationEntity WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal is passed to execute so that cancelling the calling coroutine can
    // also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, since it is a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SignalInformationEntity>() {
      @Override
      public SignalInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfWorkRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "workRequestId");
          final int _cursorIndexOfSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, "signalsHash");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfConfigSignalProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalProviders");
          final int _cursorIndexOfConfigMinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "config_minInterval");
          final int _cursorIndexOfConfigNextCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "config_nextCollectTime");
          final int _cursorIndexOfConfigFullSignals = CursorUtil.getColumnIndexOrThrow(_cursor, "config_fullSignals");
          final int _cursorIndexOfConfigSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalsHash");
          final int _cursorIndexOfConfigRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "config_retry");
          final int _cursorIndexOfConfigMdmAttestationIssuers = CursorUtil.getColumnIndexOrThrow(_cursor, "config_mdmAttestationIssuers");
          final int _cursorIndexOfConfigSignalsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalsUri");
          final SignalInformationEntity _result;
          // Only the first matching row is mapped; an empty cursor makes the result null.
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpWorkRequestId;
            if (_cursor.isNull(_cursorIndexOfWorkRequestId)) {
              _tmpWorkRequestId = null;
            } else {
              _tmpWorkRequestId = _cursor.getString(_cursorIndexOfWorkRequestId);
            }
            final String _tmpSignalsHash;
            if (_cursor.isNull(_cursorIndexOfSignalsHash)) {
              _tmpSignalsHash = null;
            } else {
              _tmpSignalsHash = _cursor.getString(_cursorIndexOfSignalsHash);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final int _tmpErrorCode;
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final SignalConfiguration _tmpConfiguration;
            // Same all-NULL test as in observeByOrgId: the configuration is null only when every
            // config column is NULL.
            if (! (_cursor.isNull(_cursorIndexOfConfigSignalProviders) && _cursor.isNull(_cursorIndexOfConfigMinInterval) && _cursor.isNull(_cursorIndexOfConfigNextCollectTime) && _cursor.isNull(_cursorIndexOfConfigFullSignals) && _cursor.isNull(_cursorIndexOfConfigSignalsHash) && _cursor.isNull(_cursorIndexOfConfigRetry) && _cursor.isNull(_cursorIndexOfConfigMdmAttestationIssuers) && _cursor.isNull(_cursorIndexOfConfigSignalsUri))) {
              final List<SignalProvider> _tmpSignalProviders;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfConfigSignalProviders)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfConfigSignalProviders);
              }
              _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp);
              final long _tmpMinInterval;
              _tmpMinInterval = _cursor.getLong(_cursorIndexOfConfigMinInterval);
              final long _tmpNextCollectTime;
              _tmpNextCollectTime = _cursor.getLong(_cursorIndexOfConfigNextCollectTime);
              final boolean _tmpFullSignals;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfConfigFullSignals);
              _tmpFullSignals = _tmp_1 != 0;
              final String _tmpSignalsHash_1;
              if (_cursor.isNull(_cursorIndexOfConfigSignalsHash)) {
                _tmpSignalsHash_1 = null;
              } else {
                _tmpSignalsHash_1 = _cursor.getString(_cursorIndexOfConfigSignalsHash);
              }
              final int _tmpRetry;
              _tmpRetry = _cursor.getInt(_cursorIndexOfConfigRetry);
              final List<MdmAttestationIssuer> _tmpMdmAttestationIssuers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfConfigMdmAttestationIssuers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfConfigMdmAttestationIssuers);
              }
              _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2);
              final String _tmpSignalsUri;
              if (_cursor.isNull(_cursorIndexOfConfigSignalsUri)) {
                _tmpSignalsUri = null;
              } else {
                _tmpSignalsUri = _cursor.getString(_cursorIndexOfConfigSignalsUri);
              }
              // Positional arguments must match SignalConfiguration's constructor order, as in the
              // other read paths.
              _tmpConfiguration = new SignalConfiguration(_tmpSignalProviders,_tmpMinInterval,_tmpNextCollectTime,_tmpFullSignals,_tmpSignalsHash_1,_tmpRetry,_tmpMdmAttestationIssuers,_tmpSignalsUri);
            } else {
              _tmpConfiguration = null;
            }
            _result = new SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpErrorCode,_tmpConfiguration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike in observeByOrgId, the statement is released right after its single use,
          // because this callable never runs again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every stored row, applying the same per-row mapping as the by-orgId lookups. An empty
  // table gives an empty list rather than null.
  @Override
  public Object getAll(final Continuation<? super List<SignalInformationEntity>> continuation) {
    final String _sql = "SELECT * FROM SignalInformationEntity";
    // The 0 is the number of bind parameters, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SignalInformationEntity>>() {
      @Override
      public List<SignalInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfWorkRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "workRequestId");
          final int _cursorIndexOfSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, "signalsHash");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfConfigSignalProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalProviders");
          final int _cursorIndexOfConfigMinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "config_minInterval");
          final int _cursorIndexOfConfigNextCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "config_nextCollectTime");
          final int _cursorIndexOfConfigFullSignals = CursorUtil.getColumnIndexOrThrow(_cursor, "config_fullSignals");
          final int _cursorIndexOfConfigSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalsHash");
          final int _cursorIndexOfConfigRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "config_retry");
          final int _cursorIndexOfConfigMdmAttestationIssuers = CursorUtil.getColumnIndexOrThrow(_cursor, "config_mdmAttestationIssuers");
          final int _cursorIndexOfConfigSignalsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "config_signalsUri");
          // The list is presized to the cursor's row count, so adding the mapped rows does not
          // force it to grow.
          final List<SignalInformationEntity> _result = new ArrayList<SignalInformationEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row once. The query
          // has no ORDER BY, so the list follows whatever order SQLite returns.
          while(_cursor.moveToNext()) {
            final SignalInformationEntity _item;
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpWorkRequestId;
            if (_cursor.isNull(_cursorIndexOfWorkRequestId)) {
              _tmpWorkRequestId = null;
            } else {
              _tmpWorkRequestId = _cursor.getString(_cursorIndexOfWorkRequestId);
            }
            final String _tmpSignalsHash;
            if (_cursor.isNull(_cursorIndexOfSignalsHash)) {
              _tmpSignalsHash = null;
            } else {
              _tmpSignalsHash = _cursor.getString(_cursorIndexOfSignalsHash);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final int _tmpErrorCode;
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final SignalConfiguration _tmpConfiguration;
            // Each row gets its own all-NULL check, so within one list some entities can have a
            // configuration and others null.
            if (! (_cursor.isNull(_cursorIndexOfConfigSignalProviders) && _cursor.isNull(_cursorIndexOfConfigMinInterval) && _cursor.isNull(_cursorIndexOfConfigNextCollectTime) && _cursor.isNull(_cursorIndexOfConfigFullSignals) && _cursor.isNull(_cursorIndexOfConfigSignalsHash) && _cursor.isNull(_cursorIndexOfConfigRetry) && _cursor.isNull(_cursorIndexOfConfigMdmAttestationIssuers) && _cursor.isNull(_cursorIndexOfConfigSignalsUri))) {
              final List<SignalProvider> _tmpSignalProviders;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfConfigSignalProviders)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfConfigSignalProviders);
              }
              _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp);
              final long _tmpMinInterval;
              _tmpMinInterval = _cursor.getLong(_cursorIndexOfConfigMinInterval);
              final long _tmpNextCollectTime;
              _tmpNextCollectTime = _cursor.getLong(_cursorIndexOfConfigNextCollectTime);
              final boolean _tmpFullSignals;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfConfigFullSignals);
              _tmpFullSignals = _tmp_1 != 0;
              final String _tmpSignalsHash_1;
              if (_cursor.isNull(_cursorIndexOfConfigSignalsHash)) {
                _tmpSignalsHash_1 = null;
              } else {
                _tmpSignalsHash_1 = _cursor.getString(_cursorIndexOfConfigSignalsHash);
              }
              final int _tmpRetry;
              _tmpRetry = _cursor.getInt(_cursorIndexOfConfigRetry);
              final List<MdmAttestationIssuer> _tmpMdmAttestationIssuers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfConfigMdmAttestationIssuers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfConfigMdmAttestationIssuers);
              }
              _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2);
              final String _tmpSignalsUri;
              if (_cursor.isNull(_cursorIndexOfConfigSignalsUri)) {
                _tmpSignalsUri = null;
              } else {
                _tmpSignalsUri = _cursor.getString(_cursorIndexOfConfigSignalsUri);
              }
              _tmpConfiguration = new SignalConfiguration(_tmpSignalProviders,_tmpMinInterval,_tmpNextCollectTime,_tmpFullSignals,_tmpSignalsHash_1,_tmpRetry,_tmpMdmAttestationIssuers,_tmpSignalsUri);
            } else {
              _tmpConfiguration = null;
            }
            // Each row becomes a new entity that is added to the list in cursor order.
            _item = new SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpErrorCode,_tmpConfiguration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor and statement are both released once the single pass over all rows finishes or
          // fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no converters to be supplied from outside; the two this class uses are created
  // directly as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
