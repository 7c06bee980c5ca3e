/*
 * Stores device-information rows in one SQLite table through Room and rebuilds them as
 * DeviceInformationEntity objects. Each entity becomes one flat row of 24 columns: six plain
 * strings, the links as JSON text, ten DeviceProfile fields and seven KeyInformation fields. The
 * constructor builds an insertion adapter, a delete adapter, an update adapter and a shared
 * DELETE-all statement, and each write method runs one of them in its own transaction through
 * CoroutinesRoom.execute. The read methods run a SELECT, find each column by name and rebuild the
 * nested profile and key, using null for a group whose columns are all NULL. observeByOrgId wraps
 * that mapping in a Flow that queries again whenever the table changes, while getByOrgId and
 * getAll each query once.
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

import com.okta.devices.storage.converter.LinkListTypeConverter;
import com.okta.devices.storage.entities.DeviceInformationEntity;
import com.okta.devices.storage.model.DeviceProfile;
import com.okta.devices.storage.model.KeyInformation;
import com.okta.devices.storage.model.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DeviceInformationDao against a single RoomDatabase. The interface's Kotlin suspend
 * methods appear here as methods that take a Continuation and return Object, and CoroutinesRoom
 * fills in the result when the work finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInformationDao_Impl implements DeviceInformationDao {
  // Database that every adapter, shared statement and query in this class is tied to. It also owns
  // the transactions that the write methods begin and end.
  private final RoomDatabase __db;

  // Writes whole entities with the INSERT built in the constructor. Both insert overloads share
  // it, so single and batch inserts bind columns in the same way.
  private final EntityInsertionAdapter<DeviceInformationEntity> __insertionAdapterOfDeviceInformationEntity;

  // One converter instance serves both directions: listToJson when binding the links column and
  // jsonToList when reading it back. Because the class creates it itself, getRequiredConverters
  // has nothing to list.
  private final LinkListTypeConverter __linkListTypeConverter = new LinkListTypeConverter();

  // Removes rows whose orgId matches an entity's orgId. Both delete overloads use it and get back
  // the number of rows removed.
  private final EntityDeletionOrUpdateAdapter<DeviceInformationEntity> __deletionAdapterOfDeviceInformationEntity;

  // Rewrites all 24 columns of the row whose orgId matches the entity's. Both update overloads use
  // it.
  private final EntityDeletionOrUpdateAdapter<DeviceInformationEntity> __updateAdapterOfDeviceInformationEntity;

  // Reusable prepared DELETE with no arguments. deleteAll acquires it before use and releases it
  // afterwards so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Wires every adapter and the shared statement to the given database. Only SQL text and binding
  // rules are fixed here; the database is used when the methods below run.
  public DeviceInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInformationEntity = new EntityInsertionAdapter<DeviceInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a conflict on a unique or key column makes the statement throw
        // instead of replacing the row, so inserting a colliding row fails rather than overwriting
        // it. The 24 placeholders are filled by position, in the order of this column list.
        return "INSERT OR ABORT INTO `DeviceInformationEntity` (`orgId`,`deviceUuid`,`deviceStatus`,`createdDate`,`lastUpdated`,`clientInstanceId`,`links`,`displayName`,`platform`,`manufacturer`,`model`,`osVersion`,`serialNumber`,`imei`,`meid`,`udid`,`sid`,`keyId`,`keyStore`,`keyType`,`algorithm`,`keyAlgorithm`,`keyProtection`,`isFipsCompliant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity by 1-based position: 1 to 6 are the plain string fields, 7 is the links
      // as JSON, 8 to 17 are the flattened DeviceProfile and 18 to 24 are the flattened
      // KeyInformation. A new or reordered column has to change this method, the column list above
      // and the update adapter together.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInformationEntity value) {
        // Each nullable string goes through bindNull when absent, because bindString is for
        // non-null values. The same pattern repeats for every text column below.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getDeviceUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceUuid());
        }
        if (value.getDeviceStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceStatus());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdated());
        }
        if (value.getClientInstanceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientInstanceId());
        }
        // Links are stored as one JSON text column. Whatever listToJson returns, null included,
        // decides whether column 7 holds text or NULL.
        final String _tmp = __linkListTypeConverter.listToJson(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The nested profile has no table of its own; its ten fields are spread over columns 8 to
        // 17 of the same row.
        final DeviceProfile _tmpDeviceProfile = value.getDeviceProfile();
        if (_tmpDeviceProfile != null) {
          // A profile that is present can still have null fields, and each of those becomes NULL
          // on its own.
          if (_tmpDeviceProfile.getDisplayName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDeviceProfile.getDisplayName());
          }
          if (_tmpDeviceProfile.getPlatform() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDeviceProfile.getPlatform());
          }
          if (_tmpDeviceProfile.getManufacturer() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDeviceProfile.getManufacturer());
          }
          if (_tmpDeviceProfile.getModel() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDeviceProfile.getModel());
          }
          if (_tmpDeviceProfile.getOsVersion() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDeviceProfile.getOsVersion());
          }
          if (_tmpDeviceProfile.getSerialNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDeviceProfile.getSerialNumber());
          }
          if (_tmpDeviceProfile.getImei() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDeviceProfile.getImei());
          }
          if (_tmpDeviceProfile.getMeid() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDeviceProfile.getMeid());
          }
          if (_tmpDeviceProfile.getUdid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDeviceProfile.getUdid());
          }
          if (_tmpDeviceProfile.getSid() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDeviceProfile.getSid());
          }
        } else {
          // With no profile, all ten profile columns are NULL. The readers treat ten NULLs as no
          // profile, so a profile whose ten fields are all null is stored the same way and comes
          // back as null, not as an empty DeviceProfile.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Key information follows the profile in columns 18 to 24, and column 24 holds its boolean
        // flag.
        final KeyInformation _tmpClientInstanceKey = value.getClientInstanceKey();
        if (_tmpClientInstanceKey != null) {
          if (_tmpClientInstanceKey.getKeyId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpClientInstanceKey.getKeyId());
          }
          if (_tmpClientInstanceKey.getKeyStore() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpClientInstanceKey.getKeyStore());
          }
          if (_tmpClientInstanceKey.getKeyType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpClientInstanceKey.getKeyType());
          }
          if (_tmpClientInstanceKey.getAlgorithm() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpClientInstanceKey.getAlgorithm());
          }
          if (_tmpClientInstanceKey.getKeyAlgorithm() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpClientInstanceKey.getKeyAlgorithm());
          }
          if (_tmpClientInstanceKey.getKeyProtection() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpClientInstanceKey.getKeyProtection());
          }
          // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
          // readers turn any non-zero value back into true.
          final int _tmp_1 = _tmpClientInstanceKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(24, _tmp_1);
        } else {
          // A missing key leaves all seven key columns NULL, column 24 included. A present key
          // always writes 0 or 1 to column 24, so its group is never all NULL, and a
          // KeyInformation whose strings are all null still reads back as an object rather than as
          // null.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Delete adapter: only the orgId of the entity passed in is used; its other fields are
    // ignored.
    this.__deletionAdapterOfDeviceInformationEntity = new EntityDeletionOrUpdateAdapter<DeviceInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // Any row whose orgId equals the entity's is removed, even if its other columns differ
        // from the entity's fields.
        return "DELETE FROM `DeviceInformationEntity` WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInformationEntity value) {
        // A null orgId binds NULL, and in SQL the comparison orgId = NULL is never true, so such
        // an entity deletes nothing and counts 0.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
      }
    };
    // Update adapter: the entity's orgId picks the row, and every column, orgId included, is
    // overwritten from the entity.
    this.__updateAdapterOfDeviceInformationEntity = new EntityDeletionOrUpdateAdapter<DeviceInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes the statement throw on a constraint conflict. There are 25
        // placeholders: 24 for the SET list, in the same order as the INSERT columns, and one more
        // for the WHERE clause.
        return "UPDATE OR ABORT `DeviceInformationEntity` SET `orgId` = ?,`deviceUuid` = ?,`deviceStatus` = ?,`createdDate` = ?,`lastUpdated` = ?,`clientInstanceId` = ?,`links` = ?,`displayName` = ?,`platform` = ?,`manufacturer` = ?,`model` = ?,`osVersion` = ?,`serialNumber` = ?,`imei` = ?,`meid` = ?,`udid` = ?,`sid` = ?,`keyId` = ?,`keyStore` = ?,`keyType` = ?,`algorithm` = ?,`keyAlgorithm` = ?,`keyProtection` = ?,`isFipsCompliant` = ? WHERE `orgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInformationEntity value) {
        // Positions 1 to 24 are bound exactly as in the insertion adapter, so the two bind methods
        // must change together when a column is added or moved.
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getDeviceUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceUuid());
        }
        if (value.getDeviceStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceStatus());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdated());
        }
        if (value.getClientInstanceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientInstanceId());
        }
        // Links, profile and key are flattened with the same null rules as in the insertion
        // adapter, so a missing profile or key writes NULLs over whatever the row held before.
        final String _tmp = __linkListTypeConverter.listToJson(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final DeviceProfile _tmpDeviceProfile = value.getDeviceProfile();
        if (_tmpDeviceProfile != null) {
          if (_tmpDeviceProfile.getDisplayName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDeviceProfile.getDisplayName());
          }
          if (_tmpDeviceProfile.getPlatform() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDeviceProfile.getPlatform());
          }
          if (_tmpDeviceProfile.getManufacturer() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDeviceProfile.getManufacturer());
          }
          if (_tmpDeviceProfile.getModel() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDeviceProfile.getModel());
          }
          if (_tmpDeviceProfile.getOsVersion() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDeviceProfile.getOsVersion());
          }
          if (_tmpDeviceProfile.getSerialNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDeviceProfile.getSerialNumber());
          }
          if (_tmpDeviceProfile.getImei() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDeviceProfile.getImei());
          }
          if (_tmpDeviceProfile.getMeid() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDeviceProfile.getMeid());
          }
          if (_tmpDeviceProfile.getUdid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDeviceProfile.getUdid());
          }
          if (_tmpDeviceProfile.getSid() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDeviceProfile.getSid());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final KeyInformation _tmpClientInstanceKey = value.getClientInstanceKey();
        if (_tmpClientInstanceKey != null) {
          if (_tmpClientInstanceKey.getKeyId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpClientInstanceKey.getKeyId());
          }
          if (_tmpClientInstanceKey.getKeyStore() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpClientInstanceKey.getKeyStore());
          }
          if (_tmpClientInstanceKey.getKeyType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpClientInstanceKey.getKeyType());
          }
          if (_tmpClientInstanceKey.getAlgorithm() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpClientInstanceKey.getAlgorithm());
          }
          if (_tmpClientInstanceKey.getKeyAlgorithm() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpClientInstanceKey.getKeyAlgorithm());
          }
          if (_tmpClientInstanceKey.getKeyProtection() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpClientInstanceKey.getKeyProtection());
          }
          final int _tmp_1 = _tmpClientInstanceKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(24, _tmp_1);
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Position 25 is the WHERE key and comes from the same getter as position 1. For an entity
        // with orgId "a", the row with orgId "a" is rewritten and handle reports 1; if no row has
        // "a", nothing changes and it reports 0. Because both positions use getOrgId, an update
        // cannot move a row to a new orgId.
        if (value.getOrgId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOrgId());
        }
      }
    };
    // Shared statement for deleteAll. The table is fixed and the SQL has no placeholders, so
    // nothing needs binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceInformationEntity";
        return _query;
      }
    };
  }

  // Inserts one entity and yields its SQLite row id through the continuation. Passing true to
  // CoroutinesRoom.execute marks the work as a transaction, so Room runs it on its transaction
  // executor.
  @Override
  public Object insert(final DeviceInformationEntity data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The begin, mark-successful, end sequence makes the insert all-or-nothing. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the work back.
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the INSERT once and returns the new row id. An abort caused
          // by a conflict reaches the caller here as an exception.
          final Long _result = __insertionAdapterOfDeviceInformationEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // This runs on success and on failure alike, so the transaction is never left open on
          // the connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Batch insert: all entities are written inside one transaction, so a conflict on any of them
  // undoes the whole batch and none of them stays stored. The ids come back in array order, and an
  // empty array commits nothing and yields an empty list.
  @Override
  public Object insert(final DeviceInformationEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The INSERT is executed once per element, and each row id is collected in array order.
          final List<Long> _result = __insertionAdapterOfDeviceInformationEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by the entity's orgId and yields the number of rows removed, which is 0 when nothing
  // matched.
  @Override
  public Object delete(final DeviceInformationEntity data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and adds the count that handle returns, which is the number of rows
        // changed by executing the bound DELETE.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDeviceInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Batch delete: each element's orgId is bound and executed in turn inside one transaction, and
  // the counts are added up. For three entities where two of the orgIds exist in the table, the
  // result is 2.
  @Override
  public Object delete(final DeviceInformationEntity[] data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple returns the sum of rows affected across all elements. If one execution
          // throws, the transaction rolls back and deletions made earlier in the batch are undone.
          _total +=__deletionAdapterOfDeviceInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the row keyed by the entity's orgId and yields the number of rows rewritten. That is 0
  // when the orgId is not stored, and no row is inserted in that case.
  @Override
  public Object update(final DeviceInformationEntity data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds all 25 positions and executes the UPDATE; its count is 1 for a matching
          // orgId and 0 otherwise.
          _total +=__updateAdapterOfDeviceInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Batch update in one transaction. The total is the sum of the per-entity counts, so entities
  // without a matching orgId add 0, and a conflict that throws undoes the whole batch.
  @Override
  public Object update(final DeviceInformationEntity[] data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The counts from every element are summed. For an array of two entities where only the
          // first orgId is stored, the result is 1.
          _total +=__updateAdapterOfDeviceInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row in one transaction and yields Unit, since the number of deleted rows is not
  // reported.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and handed back in the
        // finally block after it ends, so it is returned even when the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count from executeUpdateDelete is discarded. After the transaction ends, Room's
          // invalidation tracking tells a running observeByOrgId flow that the table changed, so
          // it queries again.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes last in finally. Without it, the statement would stay marked as in use,
          // and every later deleteAll would have to prepare a fresh one instead of reusing this
          // one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that emits the entity whose orgId equals id, or null when there is none, and
  // emits again each time the DeviceInformationEntity table changes. The query is built and bound
  // once here, not per emission, so every new query looks up the same id.
  @Override
  public Flow<DeviceInformationEntity> observeByOrgId(final String id) {
    final String _sql = "SELECT * FROM DeviceInformationEntity WHERE orgId = ?";
    // The second argument is the number of bind slots, which matches the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and orgId = NULL matches no row, so a flow made with a null id emits
    // only null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the reads run outside a transaction. The table-name array tells Room's
    // invalidation tracker what to watch, so a write to any row of the table, even one with
    // another orgId, makes the callable run again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DeviceInformationEntity"}, new Callable<DeviceInformationEntity>() {
      @Override
      public DeviceInformationEntity call() throws Exception {
        // Runs the bound query. false asks for the cursor as it is returned, without copying it
        // first, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order produced by SELECT * does not matter. A
          // column that is missing from the table makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUuid");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfClientInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientInstanceId");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfMeid = CursorUtil.getColumnIndexOrThrow(_cursor, "meid");
          final int _cursorIndexOfUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "udid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
          final DeviceInformationEntity _result;
          // Only the first row becomes an entity. Any further rows are ignored, and an empty
          // result gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            // Each text column reads as null when it is NULL and through getString otherwise; the
            // same pattern covers every string field below.
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpDeviceUuid;
            if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
              _tmpDeviceUuid = null;
            } else {
              _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
            }
            final String _tmpDeviceStatus;
            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
              _tmpDeviceStatus = null;
            } else {
              _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpClientInstanceId;
            if (_cursor.isNull(_cursorIndexOfClientInstanceId)) {
              _tmpClientInstanceId = null;
            } else {
              _tmpClientInstanceId = _cursor.getString(_cursorIndexOfClientInstanceId);
            }
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            // Links are decoded from the JSON text. The entity needs a non-null list, so if
            // jsonToList returns null the read ends with IllegalStateException instead of
            // producing an entity.
            final List<Link> _tmpLinks_1 = __linkListTypeConverter.jsonToList(_tmp);
            if (_tmpLinks_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<com.okta.devices.storage.model.Link>, but it was null.");
            } else {
              _tmpLinks = _tmpLinks_1;
            }
            final DeviceProfile _tmpDeviceProfile;
            // The profile is rebuilt only when at least one of its ten columns is non-NULL. With
            // all ten NULL the entity gets a null profile, which mirrors how the insert adapter
            // stores a missing profile.
            if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfSerialNumber) && _cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfMeid) && _cursor.isNull(_cursorIndexOfUdid) && _cursor.isNull(_cursorIndexOfSid))) {
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpPlatform;
              if (_cursor.isNull(_cursorIndexOfPlatform)) {
                _tmpPlatform = null;
              } else {
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              }
              final String _tmpManufacturer;
              if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                _tmpManufacturer = null;
              } else {
                _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
              }
              final String _tmpModel;
              if (_cursor.isNull(_cursorIndexOfModel)) {
                _tmpModel = null;
              } else {
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
              }
              final String _tmpOsVersion;
              if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                _tmpOsVersion = null;
              } else {
                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              }
              final String _tmpSerialNumber;
              if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                _tmpSerialNumber = null;
              } else {
                _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
              }
              final String _tmpImei;
              if (_cursor.isNull(_cursorIndexOfImei)) {
                _tmpImei = null;
              } else {
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
              }
              final String _tmpMeid;
              if (_cursor.isNull(_cursorIndexOfMeid)) {
                _tmpMeid = null;
              } else {
                _tmpMeid = _cursor.getString(_cursorIndexOfMeid);
              }
              final String _tmpUdid;
              if (_cursor.isNull(_cursorIndexOfUdid)) {
                _tmpUdid = null;
              } else {
                _tmpUdid = _cursor.getString(_cursorIndexOfUdid);
              }
              final String _tmpSid;
              if (_cursor.isNull(_cursorIndexOfSid)) {
                _tmpSid = null;
              } else {
                _tmpSid = _cursor.getString(_cursorIndexOfSid);
              }
              _tmpDeviceProfile = new DeviceProfile(_tmpDisplayName,_tmpPlatform,_tmpManufacturer,_tmpModel,_tmpOsVersion,_tmpSerialNumber,_tmpImei,_tmpMeid,_tmpUdid,_tmpSid);
            }  else  {
              _tmpDeviceProfile = null;
            }
            final KeyInformation _tmpClientInstanceKey;
            // The key group follows the same rule, but isFipsCompliant is one of the seven columns
            // checked. A row written with a key always has 0 or 1 there, so only rows stored
            // without a key give null.
            if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
              final String _tmpKeyId;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyId = null;
              } else {
                _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
              }
              final String _tmpKeyStore;
              if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                _tmpKeyStore = null;
              } else {
                _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
              }
              final String _tmpKeyType;
              if (_cursor.isNull(_cursorIndexOfKeyType)) {
                _tmpKeyType = null;
              } else {
                _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
              }
              final String _tmpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                _tmpAlgorithm = null;
              } else {
                _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
              }
              final String _tmpKeyAlgorithm;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                _tmpKeyAlgorithm = null;
              } else {
                _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
              }
              final String _tmpKeyProtection;
              if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                _tmpKeyProtection = null;
              } else {
                _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
              }
              final boolean _tmpIsFipsCompliant;
              final int _tmp_1;
              // The flag is read as an integer and mapped with != 0, so a stored 1 gives true and
              // 0 gives false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
              _tmpIsFipsCompliant = _tmp_1 != 0;
              _tmpClientInstanceKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpClientInstanceKey = null;
            }
            // The constructor takes the profile before the links, unlike the column order, so
            // argument positions here follow the entity's constructor, not the table.
            _result = new DeviceInformationEntity(_tmpOrgId,_tmpDeviceUuid,_tmpDeviceStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpClientInstanceId,_tmpDeviceProfile,_tmpLinks,_tmpClientInstanceKey);
          } else {
            // No matching row, so the flow emits null for this run.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement stays acquired because
          // the next table change runs this same callable with it.
          _cursor.close();
        }
      }

      // The flow re-runs the query on every table change, so the statement is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup of the entity with the given orgId, yielding null when no row matches. Unlike
  // observeByOrgId it queries once, so its statement is released as soon as the read finishes.
  @Override
  public Object getByOrgId(final String id,
      final Continuation<? super DeviceInformationEntity> continuation) {
    final String _sql = "SELECT * FROM DeviceInformationEntity WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A signal is created and handed to CoroutinesRoom.execute, which cancels it if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read that is not wrapped in a transaction, and the result reaches the
    // caller through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceInformationEntity>() {
      @Override
      public DeviceInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUuid");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfClientInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientInstanceId");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfMeid = CursorUtil.getColumnIndexOrThrow(_cursor, "meid");
          final int _cursorIndexOfUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "udid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
          final DeviceInformationEntity _result;
          // Only the first row is used. With no match, null is returned to the caller.
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpDeviceUuid;
            if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
              _tmpDeviceUuid = null;
            } else {
              _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
            }
            final String _tmpDeviceStatus;
            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
              _tmpDeviceStatus = null;
            } else {
              _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpClientInstanceId;
            if (_cursor.isNull(_cursorIndexOfClientInstanceId)) {
              _tmpClientInstanceId = null;
            } else {
              _tmpClientInstanceId = _cursor.getString(_cursorIndexOfClientInstanceId);
            }
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            final List<Link> _tmpLinks_1 = __linkListTypeConverter.jsonToList(_tmp);
            if (_tmpLinks_1 == null) {
              // As in the flow version, a null from jsonToList stops the lookup with
              // IllegalStateException.
              throw new IllegalStateException("Expected non-null java.util.List<com.okta.devices.storage.model.Link>, but it was null.");
            } else {
              _tmpLinks = _tmpLinks_1;
            }
            final DeviceProfile _tmpDeviceProfile;
            // The same all-NULL test decides between a rebuilt profile and null, so a stored
            // profile with every field null reads back as null here too.
            if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfSerialNumber) && _cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfMeid) && _cursor.isNull(_cursorIndexOfUdid) && _cursor.isNull(_cursorIndexOfSid))) {
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpPlatform;
              if (_cursor.isNull(_cursorIndexOfPlatform)) {
                _tmpPlatform = null;
              } else {
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              }
              final String _tmpManufacturer;
              if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                _tmpManufacturer = null;
              } else {
                _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
              }
              final String _tmpModel;
              if (_cursor.isNull(_cursorIndexOfModel)) {
                _tmpModel = null;
              } else {
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
              }
              final String _tmpOsVersion;
              if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                _tmpOsVersion = null;
              } else {
                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              }
              final String _tmpSerialNumber;
              if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                _tmpSerialNumber = null;
              } else {
                _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
              }
              final String _tmpImei;
              if (_cursor.isNull(_cursorIndexOfImei)) {
                _tmpImei = null;
              } else {
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
              }
              final String _tmpMeid;
              if (_cursor.isNull(_cursorIndexOfMeid)) {
                _tmpMeid = null;
              } else {
                _tmpMeid = _cursor.getString(_cursorIndexOfMeid);
              }
              final String _tmpUdid;
              if (_cursor.isNull(_cursorIndexOfUdid)) {
                _tmpUdid = null;
              } else {
                _tmpUdid = _cursor.getString(_cursorIndexOfUdid);
              }
              final String _tmpSid;
              if (_cursor.isNull(_cursorIndexOfSid)) {
                _tmpSid = null;
              } else {
                _tmpSid = _cursor.getString(_cursorIndexOfSid);
              }
              _tmpDeviceProfile = new DeviceProfile(_tmpDisplayName,_tmpPlatform,_tmpManufacturer,_tmpModel,_tmpOsVersion,_tmpSerialNumber,_tmpImei,_tmpMeid,_tmpUdid,_tmpSid);
            }  else  {
              _tmpDeviceProfile = null;
            }
            final KeyInformation _tmpClientInstanceKey;
            if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
              final String _tmpKeyId;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyId = null;
              } else {
                _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
              }
              final String _tmpKeyStore;
              if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                _tmpKeyStore = null;
              } else {
                _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
              }
              final String _tmpKeyType;
              if (_cursor.isNull(_cursorIndexOfKeyType)) {
                _tmpKeyType = null;
              } else {
                _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
              }
              final String _tmpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                _tmpAlgorithm = null;
              } else {
                _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
              }
              final String _tmpKeyAlgorithm;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                _tmpKeyAlgorithm = null;
              } else {
                _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
              }
              final String _tmpKeyProtection;
              if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                _tmpKeyProtection = null;
              } else {
                _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
              }
              final boolean _tmpIsFipsCompliant;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
              _tmpIsFipsCompliant = _tmp_1 != 0;
              _tmpClientInstanceKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpClientInstanceKey = null;
            }
            _result = new DeviceInformationEntity(_tmpOrgId,_tmpDeviceUuid,_tmpDeviceStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpClientInstanceId,_tmpDeviceProfile,_tmpLinks,_tmpClientInstanceKey);
          } else {
            // No row has that orgId, so the caller receives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor closes, in finally, so the pooled query
          // object is returned on success, on an empty result and when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every row, in whatever order SQLite returns them since the query has no ORDER BY, and
  // yields them as a list. An empty table gives an empty list, never null.
  @Override
  public Object getAll(final Continuation<? super List<DeviceInformationEntity>> continuation) {
    final String _sql = "SELECT * FROM DeviceInformationEntity";
    // Zero bind slots, because the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeviceInformationEntity>>() {
      @Override
      public List<DeviceInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUuid");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfClientInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientInstanceId");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfMeid = CursorUtil.getColumnIndexOrThrow(_cursor, "meid");
          final int _cursorIndexOfUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "udid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
          // The list is sized to the cursor's row count up front, so adding rows needs no
          // resizing.
          final List<DeviceInformationEntity> _result = new ArrayList<DeviceInformationEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop.
          // Each pass maps one row with the same rules as the single-row reads.
          while(_cursor.moveToNext()) {
            final DeviceInformationEntity _item;
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpDeviceUuid;
            if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
              _tmpDeviceUuid = null;
            } else {
              _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
            }
            final String _tmpDeviceStatus;
            if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
              _tmpDeviceStatus = null;
            } else {
              _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpClientInstanceId;
            if (_cursor.isNull(_cursorIndexOfClientInstanceId)) {
              _tmpClientInstanceId = null;
            } else {
              _tmpClientInstanceId = _cursor.getString(_cursorIndexOfClientInstanceId);
            }
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            final List<Link> _tmpLinks_1 = __linkListTypeConverter.jsonToList(_tmp);
            if (_tmpLinks_1 == null) {
              // One row whose links decode to null aborts the whole call, and rows already mapped
              // are not returned.
              throw new IllegalStateException("Expected non-null java.util.List<com.okta.devices.storage.model.Link>, but it was null.");
            } else {
              _tmpLinks = _tmpLinks_1;
            }
            final DeviceProfile _tmpDeviceProfile;
            if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfSerialNumber) && _cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfMeid) && _cursor.isNull(_cursorIndexOfUdid) && _cursor.isNull(_cursorIndexOfSid))) {
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpPlatform;
              if (_cursor.isNull(_cursorIndexOfPlatform)) {
                _tmpPlatform = null;
              } else {
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              }
              final String _tmpManufacturer;
              if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                _tmpManufacturer = null;
              } else {
                _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
              }
              final String _tmpModel;
              if (_cursor.isNull(_cursorIndexOfModel)) {
                _tmpModel = null;
              } else {
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
              }
              final String _tmpOsVersion;
              if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                _tmpOsVersion = null;
              } else {
                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
              }
              final String _tmpSerialNumber;
              if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                _tmpSerialNumber = null;
              } else {
                _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
              }
              final String _tmpImei;
              if (_cursor.isNull(_cursorIndexOfImei)) {
                _tmpImei = null;
              } else {
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
              }
              final String _tmpMeid;
              if (_cursor.isNull(_cursorIndexOfMeid)) {
                _tmpMeid = null;
              } else {
                _tmpMeid = _cursor.getString(_cursorIndexOfMeid);
              }
              final String _tmpUdid;
              if (_cursor.isNull(_cursorIndexOfUdid)) {
                _tmpUdid = null;
              } else {
                _tmpUdid = _cursor.getString(_cursorIndexOfUdid);
              }
              final String _tmpSid;
              if (_cursor.isNull(_cursorIndexOfSid)) {
                _tmpSid = null;
              } else {
                _tmpSid = _cursor.getString(_cursorIndexOfSid);
              }
              _tmpDeviceProfile = new DeviceProfile(_tmpDisplayName,_tmpPlatform,_tmpManufacturer,_tmpModel,_tmpOsVersion,_tmpSerialNumber,_tmpImei,_tmpMeid,_tmpUdid,_tmpSid);
            }  else  {
              _tmpDeviceProfile = null;
            }
            final KeyInformation _tmpClientInstanceKey;
            // As in the single-row reads, a row written with a key always has a non-NULL flag
            // column, so only keyless rows give a null key here.
            if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
              final String _tmpKeyId;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyId = null;
              } else {
                _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
              }
              final String _tmpKeyStore;
              if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                _tmpKeyStore = null;
              } else {
                _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
              }
              final String _tmpKeyType;
              if (_cursor.isNull(_cursorIndexOfKeyType)) {
                _tmpKeyType = null;
              } else {
                _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
              }
              final String _tmpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                _tmpAlgorithm = null;
              } else {
                _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
              }
              final String _tmpKeyAlgorithm;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                _tmpKeyAlgorithm = null;
              } else {
                _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
              }
              final String _tmpKeyProtection;
              if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                _tmpKeyProtection = null;
              } else {
                _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
              }
              final boolean _tmpIsFipsCompliant;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
              _tmpIsFipsCompliant = _tmp_1 != 0;
              _tmpClientInstanceKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpClientInstanceKey = null;
            }
            _item = new DeviceInformationEntity(_tmpOrgId,_tmpDeviceUuid,_tmpDeviceStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpClientInstanceId,_tmpDeviceProfile,_tmpLinks,_tmpClientInstanceKey);
            // Each row yields its own entity instance, appended in cursor order.
            _result.add(_item);
          }
          // A table with no rows returns the empty list allocated above.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the converter classes a caller would have to supply to the database builder. The only
  // converter this class uses is the one it creates itself, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
