/*
 * Stores enrollment records in the EnrollmentInformationEntity table through Room and reads them
 * back. Each entity's nested State, UserInformation, PolicyInformation and KeyInformation parts
 * are flattened into 26 columns on write and rebuilt on read. Writes go through adapters built
 * once in the constructor, each pairing its SQL with a bind routine that fills placeholders in
 * that SQL's exact column order, and every write runs inside a begin, mark-successful, end
 * transaction on Room's coroutine executor. Reads acquire a RoomSQLiteQuery, bind the id, map
 * cursor rows into new entities and release the query afterwards, except the Flow, whose query
 * lives as long as its callable. One LinkListTypeConverter instance serves the insert and update
 * binders and all three readers, turning the links list into JSON text and back.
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
import com.okta.devices.storage.entities.EnrollmentInformationEntity;
import com.okta.devices.storage.model.KeyInformation;
import com.okta.devices.storage.model.Link;
import com.okta.devices.storage.model.PolicyInformation;
import com.okta.devices.storage.model.State;
import com.okta.devices.storage.model.UserInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The suppressed warnings cover the unchecked generics and deprecated Room calls used below;
 * removing the annotation changes build warnings only, not behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation", "CastCanBeRemovedNarrowingVariableType", "CharsetObjectCanBeUsed", "UnknownNullness"})
public final class EnrollmentInformationDao_Impl implements EnrollmentInformationDao {
  // Every adapter, shared statement and query below is built against this database, and it also
  // supplies the transactions that each write opens and closes.
  private final RoomDatabase __db;

  // Insert adapter whose bind fills 26 placeholders. Changing the column list in its SQL without
  // matching the bind indexes would shift values into the wrong columns.
  private final EntityInsertionAdapter<EnrollmentInformationEntity> __insertionAdapterOfEnrollmentInformationEntity;

  // Turns the links list into one JSON text value bound at placeholder 17 and turns that text back
  // into a list when reading. The same instance is used by the insert and update binders and by
  // all three readers.
  private final LinkListTypeConverter __linkListTypeConverter = new LinkListTypeConverter();

  // Delete adapter keyed on enrollmentId alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EnrollmentInformationEntity> __deletionAdapterOfEnrollmentInformationEntity;

  // Update adapter that binds 27 values: the 26 column values, then the enrollmentId again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EnrollmentInformationEntity> __updateAdapterOfEnrollmentInformationEntity;

  // Reusable DELETE-all statement. Each acquire must be paired with a release, as deleteAll does
  // in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all write adapters and the shared delete statement up front so every call reuses them.
  // Read queries are not prepared here; each read method acquires its own.
  public EnrollmentInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL for the insertion adapter, and bind is called for each entity
    // to fill that statement before it executes.
    this.__insertionAdapterOfEnrollmentInformationEntity = new EntityInsertionAdapter<EnrollmentInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure such as a duplicate key aborts this statement and
        // throws. That skips setTransactionSuccessful in the calling insert, so the transaction
        // rolls back. The placeholder order here fixes the index each bind call below must use.
        return "INSERT OR ABORT INTO `EnrollmentInformationEntity` (`enrollmentId`,`orgId`,`authenticatorId`,`authenticatorKey`,`enrollmentJson`,`status`,`enrollmentStatus`,`userId`,`username`,`authenticatorPolicyId`,`policyStatus`,`createdDate`,`lastUpdated`,`appInstanceId`,`fips`,`userVerification`,`links`,`oidcClientId`,`policyJson`,`keyId`,`keyStore`,`keyType`,`algorithm`,`keyAlgorithm`,`keyProtection`,`isFipsCompliant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          EnrollmentInformationEntity value) {
        // Placeholder 1 is the enrollment id. A null getter result is bound as SQL NULL instead of
        // being passed to bindString, and the same check-then-bind pattern repeats for every text
        // field below.
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnrollmentId());
        }
        // orgId, authenticatorId, authenticatorKey and enrollmentJson follow in placeholders 2 to
        // 5, each stored as NULL when its getter returns null.
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getAuthenticatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthenticatorId());
        }
        if (value.getAuthenticatorKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthenticatorKey());
        }
        if (value.getEnrollmentJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnrollmentJson());
        }
        // The embedded State occupies placeholders 6 and 7. The readers turn two NULL columns into
        // a null State, so a State whose fields are both null is read back as null rather than as
        // an empty State.
        final State _tmpEnrollmentState = value.getEnrollmentState();
        if (_tmpEnrollmentState != null) {
          // Inside a present State each field is still checked on its own. For example, status "x"
          // with a null enrollmentStatus stores "x" at 6 and NULL at 7, which reads back as a
          // State holding "x" and null.
          if (_tmpEnrollmentState.getStatus() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEnrollmentState.getStatus());
          }
          if (_tmpEnrollmentState.getEnrollmentStatus() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEnrollmentState.getEnrollmentStatus());
          }
        } else {
          // A missing State binds NULL to both of its placeholders, so no value from this group is
          // left unset in the 26-value statement.
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // UserInformation fills placeholders 8 and 9 under the same rule: each field is checked
        // separately, and a null user binds NULL to both.
        final UserInformation _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getUserId());
          }
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getUsername());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // PolicyInformation spans placeholders 10 to 19, ten values in all. The else branch must
        // cover exactly those ten so the key group still starts at 20.
        final PolicyInformation _tmpPolicyInformation = value.getPolicyInformation();
        if (_tmpPolicyInformation != null) {
          if (_tmpPolicyInformation.getAuthenticatorPolicyId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPolicyInformation.getAuthenticatorPolicyId());
          }
          if (_tmpPolicyInformation.getPolicyStatus() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPolicyInformation.getPolicyStatus());
          }
          if (_tmpPolicyInformation.getCreatedDate() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPolicyInformation.getCreatedDate());
          }
          if (_tmpPolicyInformation.getLastUpdated() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPolicyInformation.getLastUpdated());
          }
          if (_tmpPolicyInformation.getAppInstanceId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPolicyInformation.getAppInstanceId());
          }
          if (_tmpPolicyInformation.getFips() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPolicyInformation.getFips());
          }
          if (_tmpPolicyInformation.getUserVerification() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicyInformation.getUserVerification());
          }
          // Links are stored as one text column produced by the converter from the list; a null
          // converter result is stored as NULL at placeholder 17.
          final String _tmp = __linkListTypeConverter.listToJson(_tmpPolicyInformation.getLinks());
          if (_tmp == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp);
          }
          if (_tmpPolicyInformation.getOidcClientId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicyInformation.getOidcClientId());
          }
          if (_tmpPolicyInformation.getPolicyJson() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPolicyInformation.getPolicyJson());
          }
        } else {
          // With no policy at all, the ten policy columns 10 through 19 are all NULL, which is the
          // case the readers detect to rebuild a null PolicyInformation.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // KeyInformation spans placeholders 20 to 26. When a key is present, placeholder 26 is
        // always bound as 1 or 0, never NULL. A stored key group is therefore never all NULL and
        // always reads back as a non-null KeyInformation, even if its six text fields are null.
        final KeyInformation _tmpEncryptionKey = value.getEncryptionKey();
        if (_tmpEncryptionKey != null) {
          if (_tmpEncryptionKey.getKeyId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpEncryptionKey.getKeyId());
          }
          if (_tmpEncryptionKey.getKeyStore() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpEncryptionKey.getKeyStore());
          }
          if (_tmpEncryptionKey.getKeyType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpEncryptionKey.getKeyType());
          }
          if (_tmpEncryptionKey.getAlgorithm() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpEncryptionKey.getAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyAlgorithm() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpEncryptionKey.getKeyAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyProtection() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpEncryptionKey.getKeyProtection());
          }
          // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
          // false becomes 0. The readers map any non-zero value back to true.
          final int _tmp_1 = _tmpEncryptionKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(26, _tmp_1);
        } else {
          // With no key, placeholder 26 is NULL as well. This is the only case in which these
          // write adapters store the FIPS column as NULL.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Deletion adapter. Its handle method returns the number of rows the DELETE affected, so a
    // missing id yields 0.
    this.__deletionAdapterOfEnrollmentInformationEntity = new EntityDeletionOrUpdateAdapter<EnrollmentInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on enrollmentId only. A null id is bound as NULL, and in SQL a
        // comparison with NULL is never true, so nothing is deleted and the count is 0.
        return "DELETE FROM `EnrollmentInformationEntity` WHERE `enrollmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          EnrollmentInformationEntity value) {
        // The DELETE has a single placeholder, so only the id is bound.
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnrollmentId());
        }
      }
    };
    // Update adapter. Like the deletion adapter, its handle method reports how many rows changed.
    this.__updateAdapterOfEnrollmentInformationEntity = new EntityDeletionOrUpdateAdapter<EnrollmentInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, enrollmentId included, is overwritten from the entity. The row is located
        // by that same entity's enrollmentId, so an update never moves a record to a different id.
        // OR ABORT makes a constraint failure throw and roll back the enclosing transaction.
        return "UPDATE OR ABORT `EnrollmentInformationEntity` SET `enrollmentId` = ?,`orgId` = ?,`authenticatorId` = ?,`authenticatorKey` = ?,`enrollmentJson` = ?,`status` = ?,`enrollmentStatus` = ?,`userId` = ?,`username` = ?,`authenticatorPolicyId` = ?,`policyStatus` = ?,`createdDate` = ?,`lastUpdated` = ?,`appInstanceId` = ?,`fips` = ?,`userVerification` = ?,`links` = ?,`oidcClientId` = ?,`policyJson` = ?,`keyId` = ?,`keyStore` = ?,`keyType` = ?,`algorithm` = ?,`keyAlgorithm` = ?,`keyProtection` = ?,`isFipsCompliant` = ? WHERE `enrollmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          EnrollmentInformationEntity value) {
        // Placeholders 1 to 26 repeat the insert binding exactly, in the same order and with the
        // same null handling; only placeholder 27, bound at the end, is new.
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnrollmentId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getAuthenticatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthenticatorId());
        }
        if (value.getAuthenticatorKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthenticatorKey());
        }
        if (value.getEnrollmentJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnrollmentJson());
        }
        // The State, user, policy and key groups follow the insert binder's null rules and
        // placeholder ranges: 6 to 7, 8 to 9, 10 to 19 and 20 to 26.
        final State _tmpEnrollmentState = value.getEnrollmentState();
        if (_tmpEnrollmentState != null) {
          if (_tmpEnrollmentState.getStatus() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEnrollmentState.getStatus());
          }
          if (_tmpEnrollmentState.getEnrollmentStatus() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEnrollmentState.getEnrollmentStatus());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        final UserInformation _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getUserId());
          }
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getUsername());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final PolicyInformation _tmpPolicyInformation = value.getPolicyInformation();
        if (_tmpPolicyInformation != null) {
          if (_tmpPolicyInformation.getAuthenticatorPolicyId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPolicyInformation.getAuthenticatorPolicyId());
          }
          if (_tmpPolicyInformation.getPolicyStatus() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPolicyInformation.getPolicyStatus());
          }
          if (_tmpPolicyInformation.getCreatedDate() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPolicyInformation.getCreatedDate());
          }
          if (_tmpPolicyInformation.getLastUpdated() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPolicyInformation.getLastUpdated());
          }
          if (_tmpPolicyInformation.getAppInstanceId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPolicyInformation.getAppInstanceId());
          }
          if (_tmpPolicyInformation.getFips() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPolicyInformation.getFips());
          }
          if (_tmpPolicyInformation.getUserVerification() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicyInformation.getUserVerification());
          }
          // Links again pass through the shared converter, so the stored JSON text has the same
          // form after an update as after an insert.
          final String _tmp = __linkListTypeConverter.listToJson(_tmpPolicyInformation.getLinks());
          if (_tmp == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp);
          }
          if (_tmpPolicyInformation.getOidcClientId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicyInformation.getOidcClientId());
          }
          if (_tmpPolicyInformation.getPolicyJson() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPolicyInformation.getPolicyJson());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final KeyInformation _tmpEncryptionKey = value.getEncryptionKey();
        if (_tmpEncryptionKey != null) {
          if (_tmpEncryptionKey.getKeyId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpEncryptionKey.getKeyId());
          }
          if (_tmpEncryptionKey.getKeyStore() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpEncryptionKey.getKeyStore());
          }
          if (_tmpEncryptionKey.getKeyType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpEncryptionKey.getKeyType());
          }
          if (_tmpEncryptionKey.getAlgorithm() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpEncryptionKey.getAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyAlgorithm() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpEncryptionKey.getKeyAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyProtection() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpEncryptionKey.getKeyProtection());
          }
          // As on insert, a present key always stores its FIPS flag as 1 or 0 at placeholder 26.
          final int _tmp_1 = _tmpEncryptionKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(26, _tmp_1);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Placeholder 27 is the WHERE key, taken from the same getter as placeholder 1. A missing
        // row or a null id updates nothing and yields 0.
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnrollmentId());
        }
      }
    };
    // Shared statement backing deleteAll, which lets the compiled DELETE be reused across calls
    // instead of being prepared each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM EnrollmentInformationEntity";
        return _query;
      }
    };
  }

  // Inserts one entity and yields its SQLite row id. The true flag asks Room to run the callable
  // on its transaction executor, and the explicit begin/end pair inside scopes the write itself.
  @Override
  public Object insert(final EnrollmentInformationEntity data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the bound INSERT and returns the new row id as a long,
          // which is boxed to Long on return.
          long _result = __insertionAdapterOfEnrollmentInformationEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in
          // finally rolls the write back; the exception then reaches the caller through the
          // continuation.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all entities in one transaction and returns their row ids in array order. An empty
  // array commits nothing and returns an empty list. A failure on any single entity aborts the
  // whole batch, because the transaction is never marked successful.
  @Override
  public Object insert(final EnrollmentInformationEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the same bound statement once per entity and collects each
          // row id.
          List<Long> _result = __insertionAdapterOfEnrollmentInformationEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose enrollmentId matches the entity's and returns the number of rows
  // removed.
  @Override
  public Object delete(final EnrollmentInformationEntity data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and only receives the adapter's count, so the method returns 0 when
        // nothing matched.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfEnrollmentInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each entity's row in one transaction and returns the summed count. If each present id
  // matches one row, deleting three entities of which one is already gone returns 2.
  @Override
  public Object delete(final EnrollmentInformationEntity[] data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the DELETE for each entity in turn and adds up the
          // affected row counts.
          _total +=__deletionAdapterOfEnrollmentInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the row matching the entity's enrollmentId and returns the number of rows changed,
  // which is 0 when no such row exists.
  @Override
  public Object update(final EnrollmentInformationEntity data, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds all 27 placeholders from this one entity and executes the UPDATE once.
          _total +=__updateAdapterOfEnrollmentInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each entity in one transaction and returns the summed count. A constraint failure on
  // any one of them rolls back all of them.
  @Override
  public Object update(final EnrollmentInformationEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple adds up the per-entity counts, so entities whose ids are not present
          // contribute 0 to the total.
          _total +=__updateAdapterOfEnrollmentInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the whole table and returns Unit, Kotlin's value for "no result", once the delete has
  // committed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and is released only after
        // endTransaction. It is therefore held for the whole write and handed back even if the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The row count from executeUpdateDelete is discarded, so callers are not told how many
          // rows were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction comes first so the commit or rollback finishes before the shared
          // statement becomes available for reuse.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that emits the matching entity, or null when no row matches, and emits again
  // whenever Room sees the EnrollmentInformationEntity table change.
  @Override
  public Flow<EnrollmentInformationEntity> observeByEnrollmentId(final String id) {
    // This is the same SELECT as getByEnrollmentId. A null id is bound as NULL, which no row can
    // equal, so the flow then emits only null.
    final String _sql = "SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = ?";
    // The query is acquired and bound once, here, not per emission. The callable below reuses it
    // on every re-query, which is why the callable's finally closes only the cursor and leaves the
    // query acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes are 1-based, so the single id goes to index 1.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the reads run outside a transaction. The table-name array tells Room which
    // table's invalidation should trigger a new query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EnrollmentInformationEntity"}, new Callable<EnrollmentInformationEntity>() {
      @Override
      public EnrollmentInformationEntity call() throws Exception {
        // Each emission opens a fresh cursor over the already-bound query and closes it in
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before any row is read. A
          // missing column throws IllegalArgumentException at this point instead of letting the
          // code read the wrong data.
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
          final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
          final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
          final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
          final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
          final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
          final EnrollmentInformationEntity _result;
          // Only the first row is mapped. With no row the result is null, and any further matching
          // rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpEnrollmentId;
            // Each text column is read only after an isNull check, so a NULL column becomes a null
            // String through an explicit branch.
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpAuthenticatorId;
            if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
              _tmpAuthenticatorId = null;
            } else {
              _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
            }
            final String _tmpAuthenticatorKey;
            if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
              _tmpAuthenticatorKey = null;
            } else {
              _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
            }
            final String _tmpEnrollmentJson;
            if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
              _tmpEnrollmentJson = null;
            } else {
              _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
            }
            // An embedded object is rebuilt only when at least one of its columns is non-NULL. If
            // all of its columns are NULL, the field is left null.
            final State _tmpEnrollmentState;
            if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
              _tmpEnrollmentState = null;
            } else {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpEnrollmentStatus;
              if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                _tmpEnrollmentStatus = null;
              } else {
                _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
              }
              _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }
            final UserInformation _tmpUser;
            // The user follows the same rule: both userId and username must be NULL for the
            // entity's user to be null.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUser = null;
            } else {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
            }
            final PolicyInformation _tmpPolicyInformation;
            // The policy is null only when all ten of its columns are NULL. A single non-NULL
            // column, for example only policyStatus, produces a PolicyInformation with the other
            // nine fields null.
            if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson)) {
              _tmpPolicyInformation = null;
            } else {
              final String _tmpAuthenticatorPolicyId;
              if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                _tmpAuthenticatorPolicyId = null;
              } else {
                _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
              }
              final String _tmpPolicyStatus;
              if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                _tmpPolicyStatus = null;
              } else {
                _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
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
              final String _tmpAppInstanceId;
              if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                _tmpAppInstanceId = null;
              } else {
                _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
              }
              final String _tmpFips;
              if (_cursor.isNull(_cursorIndexOfFips)) {
                _tmpFips = null;
              } else {
                _tmpFips = _cursor.getString(_cursorIndexOfFips);
              }
              final String _tmpUserVerification;
              if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                _tmpUserVerification = null;
              } else {
                _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
              }
              // The links column text is collected first and handed to the converter even when the
              // column is NULL.
              final List<Link> _tmpLinks;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLinks)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLinks);
              }
              // A null converter result throws IllegalStateException and abandons this read. So
              // any row whose policy group has a non-NULL column needs a links value the converter
              // can turn into a list.
              final List<Link> _tmp_1 = __linkListTypeConverter.jsonToList(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.util.List<com.okta.devices.storage.model.Link>, but it was null.");
              } else {
                _tmpLinks = _tmp_1;
              }
              final String _tmpOidcClientId;
              if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                _tmpOidcClientId = null;
              } else {
                _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
              }
              final String _tmpPolicyJson;
              if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                _tmpPolicyJson = null;
              } else {
                _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
              }
              _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
            }
            // The key group is null only when all seven columns, the FIPS flag included, are NULL.
            // Rows written by the adapters above with a key present always have a 0 or 1 in the
            // FIPS column.
            final KeyInformation _tmpEncryptionKey;
            if (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant)) {
              _tmpEncryptionKey = null;
            } else {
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
              final int _tmp_2;
              // The FIPS column is read as an integer, and any non-zero value means true: a stored
              // 1 reads as true and a stored 0 as false.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
              _tmpIsFipsCompliant = _tmp_2 != 0;
              _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }
            // The entity constructor takes enrollmentJson last, although it is the fifth column,
            // so the argument order here differs from the column order.
            _result = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
          } else {
            _result = null;
          }
          // The result may be null; the Flow emits it either way.
          return _result;
        } finally {
          // The cursor is closed on every path, including when the links check throws, but the
          // query stays acquired for later emissions.
          _cursor.close();
        }
      }

      // finalize runs only when the garbage collector reclaims this callable, so the query stays
      // acquired for as long as the callable is reachable. Releasing it earlier would break the
      // Flow's later re-queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read that suspends until the query finishes, then yields the matching entity or null.
  @Override
  public Object getByEnrollmentId(final String id,
      final Continuation<? super EnrollmentInformationEntity> continuation) {
    final String _sql = "SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = ?";
    // Same SQL and binding as observeByEnrollmentId, but this query is acquired for a single use
    // and released when the read ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute, which ties it to the calling
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the callable runs once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EnrollmentInformationEntity>() {
      @Override
      public EnrollmentInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor-to-entity mapping below matches observeByEnrollmentId and getAll field for
          // field. A schema change needs the same edit in all three.
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
          final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
          final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
          final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
          final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
          final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
          final EnrollmentInformationEntity _result;
          // When moveToFirst returns false, no row has this id, and the method returns null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpAuthenticatorId;
            if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
              _tmpAuthenticatorId = null;
            } else {
              _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
            }
            final String _tmpAuthenticatorKey;
            if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
              _tmpAuthenticatorKey = null;
            } else {
              _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
            }
            final String _tmpEnrollmentJson;
            if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
              _tmpEnrollmentJson = null;
            } else {
              _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
            }
            // The State is rebuilt unless both of its columns are NULL, mirroring how the insert
            // and update binders store a null State.
            final State _tmpEnrollmentState;
            if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
              _tmpEnrollmentState = null;
            } else {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpEnrollmentStatus;
              if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                _tmpEnrollmentStatus = null;
              } else {
                _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
              }
              _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }
            final UserInformation _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUser = null;
            } else {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
            }
            final PolicyInformation _tmpPolicyInformation;
            if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson)) {
              _tmpPolicyInformation = null;
            } else {
              final String _tmpAuthenticatorPolicyId;
              if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                _tmpAuthenticatorPolicyId = null;
              } else {
                _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
              }
              final String _tmpPolicyStatus;
              if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                _tmpPolicyStatus = null;
              } else {
                _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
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
              final String _tmpAppInstanceId;
              if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                _tmpAppInstanceId = null;
              } else {
                _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
              }
              final String _tmpFips;
              if (_cursor.isNull(_cursorIndexOfFips)) {
                _tmpFips = null;
              } else {
                _tmpFips = _cursor.getString(_cursorIndexOfFips);
              }
              final String _tmpUserVerification;
              if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                _tmpUserVerification = null;
              } else {
                _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
              }
              final List<Link> _tmpLinks;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLinks)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLinks);
              }
              // As in the Flow reader, a null list from the converter throws here and the suspend
              // call fails with IllegalStateException.
              final List<Link> _tmp_1 = __linkListTypeConverter.jsonToList(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.util.List<com.okta.devices.storage.model.Link>, but it was null.");
              } else {
                _tmpLinks = _tmp_1;
              }
              final String _tmpOidcClientId;
              if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                _tmpOidcClientId = null;
              } else {
                _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
              }
              final String _tmpPolicyJson;
              if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                _tmpPolicyJson = null;
              } else {
                _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
              }
              _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
            }
            final KeyInformation _tmpEncryptionKey;
            // The KeyInformation is null only when all seven key columns are NULL.
            if (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant)) {
              _tmpEncryptionKey = null;
            } else {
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
              final int _tmp_2;
              // A FIPS value of 0 gives false and any non-zero value gives true.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
              _tmpIsFipsCompliant = _tmp_2 != 0;
              _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }
            // Arguments are passed in constructor order, with enrollmentJson last, not in column
            // order.
            _result = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the query are released in finally. A mapping failure, such as the
          // links check, still returns the query to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every row into a new list. An empty table yields an empty list, never null.
  @Override
  public Object getAll(
      final Continuation<? super List<EnrollmentInformationEntity>> continuation) {
    final String _sql = "SELECT * FROM EnrollmentInformationEntity";
    // Zero bind arguments, because this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like getByEnrollmentId, the read runs once outside a transaction, with a cancellation signal
    // linked to the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EnrollmentInformationEntity>>() {
      @Override
      public List<EnrollmentInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop, and reused for every row.
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
          final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
          final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
          final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
          final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
          final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
          // The list is presized from the cursor's row count so that adding each item does not
          // grow it.
          final List<EnrollmentInformationEntity> _result = new ArrayList<EnrollmentInformationEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          // Without an ORDER BY, SQLite does not specify the order.
          while (_cursor.moveToNext()) {
            final EnrollmentInformationEntity _item;
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpAuthenticatorId;
            if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
              _tmpAuthenticatorId = null;
            } else {
              _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
            }
            final String _tmpAuthenticatorKey;
            if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
              _tmpAuthenticatorKey = null;
            } else {
              _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
            }
            final String _tmpEnrollmentJson;
            if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
              _tmpEnrollmentJson = null;
            } else {
              _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
            }
            // The per-row mapping applies the same all-NULL rule for each embedded group as the
            // single-row readers.
            final State _tmpEnrollmentState;
            if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
              _tmpEnrollmentState = null;
            } else {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpEnrollmentStatus;
              if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                _tmpEnrollmentStatus = null;
              } else {
                _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
              }
              _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }
            final UserInformation _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUser = null;
            } else {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
            }
            final PolicyInformation _tmpPolicyInformation;
            // A policy group is built when any of its ten columns is non-NULL. A null links
            // conversion inside it throws and aborts the whole list, not just that row.
            if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson)) {
              _tmpPolicyInformation = null;
            } else {
              final String _tmpAuthenticatorPolicyId;
              if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                _tmpAuthenticatorPolicyId = null;
              } else {
                _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
              }
              final String _tmpPolicyStatus;
              if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                _tmpPolicyStatus = null;
              } else {
                _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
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
              final String _tmpAppInstanceId;
              if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                _tmpAppInstanceId = null;
              } else {
                _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
              }
              final String _tmpFips;
              if (_cursor.isNull(_cursorIndexOfFips)) {
                _tmpFips = null;
              } else {
                _tmpFips = _cursor.getString(_cursorIndexOfFips);
              }
              final String _tmpUserVerification;
              if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                _tmpUserVerification = null;
              } else {
                _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
              }
              final List<Link> _tmpLinks;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLinks)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLinks);
              }
              final List<Link> _tmp_1 = __linkListTypeConverter.jsonToList(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.util.List<com.okta.devices.storage.model.Link>, but it was null.");
              } else {
                _tmpLinks = _tmp_1;
              }
              final String _tmpOidcClientId;
              if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                _tmpOidcClientId = null;
              } else {
                _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
              }
              final String _tmpPolicyJson;
              if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                _tmpPolicyJson = null;
              } else {
                _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
              }
              _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
            }
            final KeyInformation _tmpEncryptionKey;
            // As elsewhere, a row whose key columns are all NULL gets a null KeyInformation.
            if (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant)) {
              _tmpEncryptionKey = null;
            } else {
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
              final int _tmp_2;
              // The integer flag becomes a boolean: 0 is false and anything else is true.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
              _tmpIsFipsCompliant = _tmp_2 != 0;
              _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }
            // Each row becomes an independent entity, appended in cursor order.
            _item = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
            _result.add(_item);
          }
          // The list returned holds one entity per row the cursor visited.
          return _result;
        } finally {
          _cursor.close();
          // The query goes back to the pool only after the cursor closes, whether the loop
          // finished or threw.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that no type converters need to be supplied from outside. The LinkListTypeConverter
  // this class uses is constructed in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
