/*
 * Stores and loads MethodInformationEntity rows in one SQLite table through Room. Each write turns
 * an entity into 31 columns: plain fields, the links list converted to text, a flattened State,
 * two flattened KeyInformation groups with pop_ and uv_ prefixes, and a flattened TotpInformation
 * group. Each write runs in its own database transaction on Room's coroutine executor and returns
 * a row id, a row count or Unit. Each read rebuilds entities from a cursor column by column. A
 * read either runs once with a cancellation signal or becomes a Flow that runs the query again
 * whenever the table is invalidated. The constructor builds the adapters and shared statements
 * that all of these methods reuse, so it must finish before any method is called.
 */
package com.okta.devices.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.okta.devices.storage.converter.LinkListTypeConverter;
import com.okta.devices.storage.entities.MethodInformationEntity;
import com.okta.devices.storage.model.KeyInformation;
import com.okta.devices.storage.model.Link;
import com.okta.devices.storage.model.State;
import com.okta.devices.storage.model.TotpInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MethodInformationDao. Every field is final and set once in the constructor, so an
 * instance holds no mutable state of its own. Concurrent calls share only the adapters, the two
 * shared statements and the converter. The unchecked and deprecation warnings are suppressed for
 * the whole class, which covers the anonymous Callable, adapter and Function1 subclasses below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MethodInformationDao_Impl implements MethodInformationDao {
  // The single database that every adapter, shared statement and query in this class runs against.
  // Transactions begin and end on it. The Flow readers also register with it, so that writes to
  // MethodInformationEntity made through it cause their queries to run again.
  private final RoomDatabase __db;

  // Compiles the 31-column INSERT once and binds one entity per execution. Both insert overloads
  // use it, each inside its own transaction. Its bind method fixes the column position of every
  // entity field, and the update adapter repeats that layout.
  private final EntityInsertionAdapter<MethodInformationEntity> __insertionAdapterOfMethodInformationEntity;

  // Deletes by methodId alone. Every other field of the entity passed in is ignored, so a stale
  // copy with the right methodId still removes the current row.
  private final EntityDeletionOrUpdateAdapter<MethodInformationEntity> __deletionAdapterOfMethodInformationEntity;

  // Rewrites all 31 columns of the row whose methodId matches the entity's methodId. It never
  // inserts, so an entity with no matching row changes nothing and adds 0 to the count.
  private final EntityDeletionOrUpdateAdapter<MethodInformationEntity> __updateAdapterOfMethodInformationEntity;

  // Reusable compiled statement for the unconditional table wipe. Each use must be paired as
  // acquire, then execute, then release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement for the single-column status change. Its two parameters are
  // rebound on every call, in the same acquire, execute, release pattern.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // One converter instance for the whole DAO. On writes it turns the entity's link list into the
  // text stored in the links column through listToJson, and on reads it turns that text back
  // through jsonToList.
  private final LinkListTypeConverter __linkListTypeConverter = new LinkListTypeConverter();

  // Wires every adapter and shared statement to the given database. The parameter has the same
  // name as the field, so the field is assigned through this.
  public MethodInformationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery supplies the SQL, and bind maps each entity field
    // to a fixed parameter position.
    this.__insertionAdapterOfMethodInformationEntity = new EntityInsertionAdapter<MethodInformationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lists 31 columns and 31 placeholders, and bind fills positions 1 to 31 in exactly this
        // order. Adding a column therefore means changing this list, the placeholder count, the
        // update SQL and both bind methods together. OR ABORT makes a constraint violation abort
        // this statement and throw. The caller's transaction then ends without being marked
        // successful.
        return "INSERT OR ABORT INTO `MethodInformationEntity` (`methodId`,`enrollmentId`,`methodType`,`createdDate`,`lastUpdated`,`links`,`pushToken`,`transactionTypes`,`status`,`enrollmentStatus`,`pop_keyId`,`pop_keyStore`,`pop_keyType`,`pop_algorithm`,`pop_keyAlgorithm`,`pop_keyProtection`,`pop_isFipsCompliant`,`uv_keyId`,`uv_keyStore`,`uv_keyType`,`uv_algorithm`,`uv_keyAlgorithm`,`uv_keyProtection`,`uv_isFipsCompliant`,`totp_totpTimeIntervalInSeconds`,`totp_totpEncoding`,`totp_totpAlgorithm`,`totp_totpPassCodeLength`,`totp_totpEncryptedSharedSecret`,`totp_userVerificationEnabled`,`totp_initializationVector`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Column layout: positions 1–5 hold id, type and date strings, 6 links, 7 pushToken, 8
      // transactionTypes, 9–10 State, 11–17 the proof-of-possession key, 18–24 the
      // user-verification key and 25–31 TOTP data. The read code rebuilds the entity from these
      // same columns by name.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MethodInformationEntity value) {
        // A null string field is bound as NULL, not skipped, so every position gets a value for
        // this entity and nothing is left over from whatever the compiled statement last held.
        if (value.getMethodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodId());
        }
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnrollmentId());
        }
        if (value.getMethodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodType());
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
        // The converter runs once per entity. A null result is stored as SQL NULL, and on read the
        // links column is handed back to jsonToList even when it is NULL.
        final String _tmp = __linkListTypeConverter.listToJson(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPushToken());
        }
        // transactionTypes is a primitive int, so it is always bound and never NULL. It is widened
        // to long for bindLong, so a value of 3 is stored as the integer 3 and read back through
        // getInt.
        stmt.bindLong(8, value.getTransactionTypes());
        // State is flattened into columns 9 and 10. A null State and a State whose two fields are
        // both null store the same pair of NULLs. The readers turn that pair into a null State, so
        // the second case comes back as null after a round trip.
        final State _tmpMethodState = value.getMethodState();
        if (_tmpMethodState != null) {
          if (_tmpMethodState.getStatus() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMethodState.getStatus());
          }
          if (_tmpMethodState.getEnrollmentStatus() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMethodState.getEnrollmentStatus());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The proof-of-possession key occupies columns 11–17 in KeyInformation field order. Each
        // string is bound as NULL when absent, and the key's flag goes last at 17.
        final KeyInformation _tmpProofOfPossessionKey = value.getProofOfPossessionKey();
        if (_tmpProofOfPossessionKey != null) {
          if (_tmpProofOfPossessionKey.getKeyId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProofOfPossessionKey.getKeyId());
          }
          if (_tmpProofOfPossessionKey.getKeyStore() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProofOfPossessionKey.getKeyStore());
          }
          if (_tmpProofOfPossessionKey.getKeyType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProofOfPossessionKey.getKeyType());
          }
          if (_tmpProofOfPossessionKey.getAlgorithm() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProofOfPossessionKey.getAlgorithm());
          }
          if (_tmpProofOfPossessionKey.getKeyAlgorithm() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpProofOfPossessionKey.getKeyAlgorithm());
          }
          if (_tmpProofOfPossessionKey.getKeyProtection() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProofOfPossessionKey.getKeyProtection());
          }
          // The boolean is stored as 1 or 0. Because column 17 is always non-NULL when the key
          // exists, the readers' all-columns-null test always rebuilds the key. A key with true
          // and every string null is stored as six NULLs and 1, and it reads back as that same key
          // rather than as null.
          final int _tmp_1 = _tmpProofOfPossessionKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(17, _tmp_1);
        } else {
          // With no key, all seven columns become NULL, which is exactly the pattern the readers
          // treat as an absent key.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The user-verification key uses the same seven-field layout as the proof-of-possession
        // key, shifted by seven positions to 18–24. A layout change must be made in both blocks
        // and in both bind methods.
        final KeyInformation _tmpUserVerificationKey = value.getUserVerificationKey();
        if (_tmpUserVerificationKey != null) {
          if (_tmpUserVerificationKey.getKeyId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUserVerificationKey.getKeyId());
          }
          if (_tmpUserVerificationKey.getKeyStore() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUserVerificationKey.getKeyStore());
          }
          if (_tmpUserVerificationKey.getKeyType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUserVerificationKey.getKeyType());
          }
          if (_tmpUserVerificationKey.getAlgorithm() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUserVerificationKey.getAlgorithm());
          }
          if (_tmpUserVerificationKey.getKeyAlgorithm() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUserVerificationKey.getKeyAlgorithm());
          }
          if (_tmpUserVerificationKey.getKeyProtection() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUserVerificationKey.getKeyProtection());
          }
          final int _tmp_2 = _tmpUserVerificationKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // TOTP data occupies 25–31. The time interval at 25 and the pass code length at 28 are
        // primitive ints and are always bound when TotpInformation exists. So a present
        // TotpInformation never stores seven NULLs.
        final TotpInformation _tmpTotpInformation = value.getTotpInformation();
        if (_tmpTotpInformation != null) {
          stmt.bindLong(25, _tmpTotpInformation.getTotpTimeIntervalInSeconds());
          if (_tmpTotpInformation.getTotpEncoding() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpTotpInformation.getTotpEncoding());
          }
          if (_tmpTotpInformation.getTotpAlgorithm() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpTotpInformation.getTotpAlgorithm());
          }
          stmt.bindLong(28, _tmpTotpInformation.getTotpPassCodeLength());
          if (_tmpTotpInformation.getTotpEncryptedSharedSecret() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpTotpInformation.getTotpEncryptedSharedSecret());
          }
          // Stored as 1 or 0, like the key flags. For example, userVerificationEnabled true
          // becomes 1 in column 30, and the readers turn any nonzero value back into true.
          final int _tmp_3 = _tmpTotpInformation.getUserVerificationEnabled() ? 1 : 0;
          stmt.bindLong(30, _tmp_3);
          if (_tmpTotpInformation.getInitializationVector() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTotpInformation.getInitializationVector());
          }
        } else {
          // An absent TotpInformation makes all seven TOTP columns NULL, which the readers turn
          // back into a null TotpInformation.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // Anonymous deletion adapter. handle and handleMultiple run its one-parameter DELETE per
    // entity and return how many rows it removed.
    this.__deletionAdapterOfMethodInformationEntity = new EntityDeletionOrUpdateAdapter<MethodInformationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on methodId only. With no row for that id the statement removes nothing and
        // contributes 0 to the total.
        return "DELETE FROM `MethodInformationEntity` WHERE `methodId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MethodInformationEntity value) {
        // A null methodId binds NULL. Under SQL rules `methodId = NULL` is never true, so such an
        // entity deletes no rows.
        if (value.getMethodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodId());
        }
      }
    };
    // Anonymous update adapter. Its SET list and its bind positions 1–31 mirror the insertion
    // adapter one for one.
    this.__updateAdapterOfMethodInformationEntity = new EntityDeletionOrUpdateAdapter<MethodInformationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 32 placeholders: 1–31 assign every column, including methodId itself, and the 32nd is
        // the methodId in the WHERE clause. Both come from the same getter, so a row keeps its
        // methodId. An update cannot move a row to a new id.
        return "UPDATE OR ABORT `MethodInformationEntity` SET `methodId` = ?,`enrollmentId` = ?,`methodType` = ?,`createdDate` = ?,`lastUpdated` = ?,`links` = ?,`pushToken` = ?,`transactionTypes` = ?,`status` = ?,`enrollmentStatus` = ?,`pop_keyId` = ?,`pop_keyStore` = ?,`pop_keyType` = ?,`pop_algorithm` = ?,`pop_keyAlgorithm` = ?,`pop_keyProtection` = ?,`pop_isFipsCompliant` = ?,`uv_keyId` = ?,`uv_keyStore` = ?,`uv_keyType` = ?,`uv_algorithm` = ?,`uv_keyAlgorithm` = ?,`uv_keyProtection` = ?,`uv_isFipsCompliant` = ?,`totp_totpTimeIntervalInSeconds` = ?,`totp_totpEncoding` = ?,`totp_totpAlgorithm` = ?,`totp_totpPassCodeLength` = ?,`totp_totpEncryptedSharedSecret` = ?,`totp_userVerificationEnabled` = ?,`totp_initializationVector` = ? WHERE `methodId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MethodInformationEntity value) {
        // Positions 1–31 repeat the insertion binding exactly. Any change to the column list or
        // the embedded layouts must be made in both bind methods, or updates will write values
        // into the wrong columns.
        if (value.getMethodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodId());
        }
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnrollmentId());
        }
        if (value.getMethodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodType());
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
        final String _tmp = __linkListTypeConverter.listToJson(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPushToken());
        }
        stmt.bindLong(8, value.getTransactionTypes());
        final State _tmpMethodState = value.getMethodState();
        if (_tmpMethodState != null) {
          if (_tmpMethodState.getStatus() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMethodState.getStatus());
          }
          if (_tmpMethodState.getEnrollmentStatus() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMethodState.getEnrollmentStatus());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final KeyInformation _tmpProofOfPossessionKey = value.getProofOfPossessionKey();
        if (_tmpProofOfPossessionKey != null) {
          if (_tmpProofOfPossessionKey.getKeyId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProofOfPossessionKey.getKeyId());
          }
          if (_tmpProofOfPossessionKey.getKeyStore() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProofOfPossessionKey.getKeyStore());
          }
          if (_tmpProofOfPossessionKey.getKeyType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProofOfPossessionKey.getKeyType());
          }
          if (_tmpProofOfPossessionKey.getAlgorithm() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProofOfPossessionKey.getAlgorithm());
          }
          if (_tmpProofOfPossessionKey.getKeyAlgorithm() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpProofOfPossessionKey.getKeyAlgorithm());
          }
          if (_tmpProofOfPossessionKey.getKeyProtection() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProofOfPossessionKey.getKeyProtection());
          }
          final int _tmp_1 = _tmpProofOfPossessionKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(17, _tmp_1);
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final KeyInformation _tmpUserVerificationKey = value.getUserVerificationKey();
        if (_tmpUserVerificationKey != null) {
          if (_tmpUserVerificationKey.getKeyId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUserVerificationKey.getKeyId());
          }
          if (_tmpUserVerificationKey.getKeyStore() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUserVerificationKey.getKeyStore());
          }
          if (_tmpUserVerificationKey.getKeyType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUserVerificationKey.getKeyType());
          }
          if (_tmpUserVerificationKey.getAlgorithm() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUserVerificationKey.getAlgorithm());
          }
          if (_tmpUserVerificationKey.getKeyAlgorithm() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUserVerificationKey.getKeyAlgorithm());
          }
          if (_tmpUserVerificationKey.getKeyProtection() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUserVerificationKey.getKeyProtection());
          }
          final int _tmp_2 = _tmpUserVerificationKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final TotpInformation _tmpTotpInformation = value.getTotpInformation();
        if (_tmpTotpInformation != null) {
          stmt.bindLong(25, _tmpTotpInformation.getTotpTimeIntervalInSeconds());
          if (_tmpTotpInformation.getTotpEncoding() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpTotpInformation.getTotpEncoding());
          }
          if (_tmpTotpInformation.getTotpAlgorithm() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpTotpInformation.getTotpAlgorithm());
          }
          stmt.bindLong(28, _tmpTotpInformation.getTotpPassCodeLength());
          if (_tmpTotpInformation.getTotpEncryptedSharedSecret() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpTotpInformation.getTotpEncryptedSharedSecret());
          }
          final int _tmp_3 = _tmpTotpInformation.getUserVerificationEnabled() ? 1 : 0;
          stmt.bindLong(30, _tmp_3);
          if (_tmpTotpInformation.getInitializationVector() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTotpInformation.getInitializationVector());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Position 32 feeds the WHERE clause. It is bound from the same getter as position 1, and
        // a null id matches no row, so the update then reports 0.
        if (value.getMethodId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMethodId());
        }
      }
    };
    // Holds the full-table DELETE for deleteAll. It has no parameters, so the acquired statement
    // runs as is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MethodInformationEntity";
        return _query;
      }
    };
    // The status value is placeholder 1 and methodId is placeholder 2. updateStatus(id, newStatus)
    // binds them in that order, the reverse of its own parameter order.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE MethodInformationEntity SET status = ? WHERE methodId = ?";
        return _query;
      }
    };
  }

  // Suspends the caller while Room runs the callable on its transaction executor, because the
  // second argument is true. Resumes with the SQLite row id of the new row, or with the exception
  // when the insert aborts.
  @Override
  public Object insert(final MethodInformationEntity data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is marked successful only after the insert returns. If insertAndReturnId
        // throws, the finally block ends the transaction unmarked and SQLite rolls it back.
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the bound INSERT and returns the row id SQLite assigned to
          // the new row.
          final long _result = __insertionAdapterOfMethodInformationEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole array in one transaction and returns ids in array order, for example three
  // entities give three ids. If the second entity aborts on a constraint, the exception skips
  // setTransactionSuccessful, and the rollback also discards the first entity's row.
  @Override
  public Object insert(final MethodInformationEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the compiled INSERT once per array element and collects
          // each returned row id. An empty array gives an empty list and a transaction that
          // commits with no changes.
          final List<Long> _result = __insertionAdapterOfMethodInformationEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row that matches the entity's methodId and resumes with the number of rows
  // removed, 0 when no row matched.
  @Override
  public Object delete(final MethodInformationEntity data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and receives the adapter's count, so the value returned is exactly
        // what handle reports for this one entity.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity's methodId and executes the DELETE. If it throws, the
          // exception leaves the try block before setTransactionSuccessful and the transaction
          // rolls back.
          _total +=__deletionAdapterOfMethodInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every entity of the array in one transaction and returns the summed count. Deleting
  // [a, b, c] where only a and b exist gives 2. A failure on any element rolls back all of them.
  @Override
  public Object delete(final MethodInformationEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element and adds up the affected-row counts.
          // An empty array returns 0.
          _total +=__deletionAdapterOfMethodInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the stored row with the entity's current fields and resumes with the number of rows
  // changed. The count is 0 when no row has that methodId, because this path never inserts.
  @Override
  public Object update(final MethodInformationEntity data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The single count from handle is what the caller receives, so 0 is the only sign that
          // the entity was not stored.
          _total +=__updateAdapterOfMethodInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each element in one transaction and returns the total changed count. Passing two
  // entities of which one exists gives 1. The missing one is skipped quietly, not inserted.
  @Override
  public Object update(final MethodInformationEntity[] data,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple executes the UPDATE per element and sums the counts. An exception on
          // any element rolls back the changes already made to the others.
          _total +=__updateAdapterOfMethodInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default updateStatus body with this instance as the DAO, inside a
  // suspending Room transaction from withTransaction. Every database call that body makes through
  // this DAO commits together, or rolls back together if it throws.
  @Override
  public Object updateStatus(final Map<String, String> statusMap,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // MethodInformationDao.this cannot be named from inside the anonymous Function1, so the
        // outer instance is passed explicitly as the receiver for the default body. __cont is the
        // continuation that withTransaction supplies for the transactional block.
        return MethodInformationDao.DefaultImpls.updateStatus(MethodInformationDao_Impl.this, statusMap, __cont);
      }
    }, continuation);
  }

  // Removes every row of the table in one transaction and resumes with Unit. The number of rows
  // deleted is not reported.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally block
        // after endTransaction. So it goes back to the shared statement even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of removed rows, but it is discarded. Callers
          // that need the count must use the entity-based delete methods.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction keeps the statement held until the transaction is fully
          // committed or rolled back. Only then can another call acquire it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the status column of one row, leaving every other column, including enrollmentStatus,
  // unchanged. Resumes with Unit whether or not a row matched.
  @Override
  public Object updateStatus(final String id, final String newStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared compiled UPDATE, whose status and methodId parameters are rebound on
        // every call before it runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        // newStatus fills placeholder 1 because status comes first in the SQL, even though it is
        // the second method parameter. Swapping the two binds would write the id into status.
        int _argIndex = 1;
        if (newStatus == null) {
          // A null newStatus is bound as NULL, so the matched row's status column becomes NULL.
          // The readers still rebuild the State while enrollmentStatus is non-NULL.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newStatus);
        }
        _argIndex = 2;
        // A null id binds NULL, which never equals anything under SQL rules, so no row is updated
        // and no error is raised.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Binding happens before the transaction begins, so only the execution itself is inside
        // the transaction.
        __db.beginTransaction();
        try {
          // An id that matches no row updates 0 rows. The call still commits and returns Unit, so
          // callers cannot tell a missing id from a successful change.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the methodId lookup on collection and again after every invalidation
  // of the table. Each run emits the first matching entity, or null when none exists.
  @Override
  public Flow<MethodInformationEntity> observeByMethodId(final String id) {
    final String _sql = "SELECT * FROM MethodInformationEntity WHERE methodId = ?";
    // The query object is taken from Room's pool and bound once here, and every run of the Flow
    // reuses that bound argument. It is not released after each run, because later invalidations
    // execute it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The second argument, false, means the query does not run inside a transaction. The array
    // names the tables whose invalidation makes the Flow run the callable again. Any write to
    // MethodInformationEntity made through this database, even to an unrelated row, causes a fresh
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MethodInformationEntity"}, new Callable<MethodInformationEntity>() {
      @Override
      public MethodInformationEntity call() throws Exception {
        // Opens a cursor on the pooled statement. The false argument asks for no cursor copy, and
        // the null argument means no cancellation signal is passed for this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the result's column order does
          // not matter. A column missing from the table makes getColumnIndexOrThrow throw, and the
          // Flow fails with that exception.
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "methodType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfTransactionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          // The proof-of-possession columns use the pop_ prefix, and their index variables have no
          // suffix. The uv_ columns below use the same field names, so their index variables carry
          // _1 to keep the two groups apart.
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_isFipsCompliant");
          final int _cursorIndexOfKeyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyId");
          final int _cursorIndexOfKeyStore_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyStore");
          final int _cursorIndexOfKeyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyType");
          final int _cursorIndexOfAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_algorithm");
          final int _cursorIndexOfKeyAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyAlgorithm");
          final int _cursorIndexOfKeyProtection_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyProtection");
          final int _cursorIndexOfIsFipsCompliant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_isFipsCompliant");
          final int _cursorIndexOfTotpTimeIntervalInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpTimeIntervalInSeconds");
          final int _cursorIndexOfTotpEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncoding");
          final int _cursorIndexOfTotpAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpAlgorithm");
          final int _cursorIndexOfTotpPassCodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpPassCodeLength");
          final int _cursorIndexOfTotpEncryptedSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncryptedSharedSecret");
          final int _cursorIndexOfUserVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_userVerificationEnabled");
          final int _cursorIndexOfInitializationVector = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_initializationVector");
          final MethodInformationEntity _result;
          // Only the first row is read. If several rows shared a methodId, the rest would be
          // ignored. moveToFirst returns false on an empty result, so null is emitted.
          if(_cursor.moveToFirst()) {
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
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
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            // The links text, or null when the column is NULL, goes straight to jsonToList. The
            // list the entity receives is whatever that converter returns for that input.
            _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
            final String _tmpPushToken;
            if (_cursor.isNull(_cursorIndexOfPushToken)) {
              _tmpPushToken = null;
            } else {
              _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            }
            final int _tmpTransactionTypes;
            // Read with getInt and no isNull test, since the write side always binds a value for
            // transactionTypes.
            _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
            final State _tmpMethodState;
            // The State is rebuilt unless both of its columns are NULL. A row with status "a" and
            // NULL enrollmentStatus gives State("a", null). Both columns NULL gives a null State.
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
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
              _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }  else  {
              _tmpMethodState = null;
            }
            final KeyInformation _tmpProofOfPossessionKey;
            // The key is rebuilt unless all seven pop_ columns are NULL. Rows written by this
            // class always have pop_isFipsCompliant set as 0 or 1 when a key exists, so any stored
            // key comes back as a non-null object.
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
              // Any nonzero integer becomes true. The writer stores 1 or 0, so true and false
              // round-trip unchanged.
              _tmpIsFipsCompliant = _tmp_1 != 0;
              _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpProofOfPossessionKey = null;
            }
            final KeyInformation _tmpUserVerificationKey;
            // The same all-null test is applied to the uv_ columns through the _1 index variables.
            // Using the unsuffixed indexes here would rebuild the user-verification key from the
            // proof-of-possession columns.
            if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
              final String _tmpKeyId_1;
              if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
                _tmpKeyId_1 = null;
              } else {
                _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
              }
              final String _tmpKeyStore_1;
              if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
                _tmpKeyStore_1 = null;
              } else {
                _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
              }
              final String _tmpKeyType_1;
              if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
                _tmpKeyType_1 = null;
              } else {
                _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
              }
              final String _tmpAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
                _tmpAlgorithm_1 = null;
              } else {
                _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
              }
              final String _tmpKeyAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
                _tmpKeyAlgorithm_1 = null;
              } else {
                _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
              }
              final String _tmpKeyProtection_1;
              if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
                _tmpKeyProtection_1 = null;
              } else {
                _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
              }
              final boolean _tmpIsFipsCompliant_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
              _tmpIsFipsCompliant_1 = _tmp_2 != 0;
              _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
            }  else  {
              _tmpUserVerificationKey = null;
            }
            final TotpInformation _tmpTotpInformation;
            // TotpInformation is rebuilt unless all seven totp_ columns are NULL. The writer
            // always stores the interval, pass code length and flag for a present TotpInformation,
            // so present data never reads back as null.
            if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
              final int _tmpTotpTimeIntervalInSeconds;
              // The interval is read with getInt and no isNull test. The write side binds it
              // whenever TotpInformation exists, so in rows written by this class it is non-NULL
              // whenever this branch runs.
              _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
              final String _tmpTotpEncoding;
              if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
                _tmpTotpEncoding = null;
              } else {
                _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
              }
              final String _tmpTotpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
                _tmpTotpAlgorithm = null;
              } else {
                _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
              }
              final int _tmpTotpPassCodeLength;
              _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
              final String _tmpTotpEncryptedSharedSecret;
              if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
                _tmpTotpEncryptedSharedSecret = null;
              } else {
                _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
              }
              final boolean _tmpUserVerificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
              _tmpUserVerificationEnabled = _tmp_3 != 0;
              final String _tmpInitializationVector;
              if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
                _tmpInitializationVector = null;
              } else {
                _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
              }
              _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
            }  else  {
              _tmpTotpInformation = null;
            }
            // The constructor argument order differs from the column order: State is fourth, the
            // two keys and TOTP come after links, and pushToken and transactionTypes are last.
            // Reordering the constructor parameters requires matching changes in every read
            // method.
            _result = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when building the entity throws. The pooled
          // query is kept because the Flow may run it again.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only here, when this Callable is finalized,
      // because every run of the Flow reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow that emits every row with the given enrollmentId as a list, and emits again
  // after each invalidation of the table. An enrollment with no rows produces an empty list, not
  // null.
  @Override
  public Flow<List<MethodInformationEntity>> observeByEnrollmentId(final String id) {
    // A single equality filter on enrollmentId. Several methods can share one enrollmentId, which
    // is why this query returns a list, while the methodId lookup takes only the first row.
    final String _sql = "SELECT * FROM MethodInformationEntity WHERE enrollmentId = ?";
    // Acquired and bound once for the lifetime of the Flow. Like the methodId observer, it is
    // released only in finalize, because later invalidations execute the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MethodInformationEntity"}, new Callable<List<MethodInformationEntity>>() {
      @Override
      public List<MethodInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "methodType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfTransactionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_isFipsCompliant");
          final int _cursorIndexOfKeyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyId");
          final int _cursorIndexOfKeyStore_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyStore");
          final int _cursorIndexOfKeyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyType");
          final int _cursorIndexOfAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_algorithm");
          final int _cursorIndexOfKeyAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyAlgorithm");
          final int _cursorIndexOfKeyProtection_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyProtection");
          final int _cursorIndexOfIsFipsCompliant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_isFipsCompliant");
          final int _cursorIndexOfTotpTimeIntervalInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpTimeIntervalInSeconds");
          final int _cursorIndexOfTotpEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncoding");
          final int _cursorIndexOfTotpAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpAlgorithm");
          final int _cursorIndexOfTotpPassCodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpPassCodeLength");
          final int _cursorIndexOfTotpEncryptedSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncryptedSharedSecret");
          final int _cursorIndexOfUserVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_userVerificationEnabled");
          final int _cursorIndexOfInitializationVector = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_initializationVector");
          // The list is sized from the cursor's row count, so it needs no resizing while rows are
          // added. A count of 0 gives an empty list that is still emitted.
          final List<MethodInformationEntity> _result = new ArrayList<MethodInformationEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in turn. Each
          // pass builds one independent entity, and rows never share decoded objects.
          while(_cursor.moveToNext()) {
            final MethodInformationEntity _item;
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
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
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
            final String _tmpPushToken;
            if (_cursor.isNull(_cursorIndexOfPushToken)) {
              _tmpPushToken = null;
            } else {
              _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            }
            final int _tmpTransactionTypes;
            _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
            final State _tmpMethodState;
            // Same two-column rule as the single-row reader. Only a row with both status and
            // enrollmentStatus NULL yields a null State, so a State whose fields were both null
            // when written comes back as null here.
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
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
              _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }  else  {
              _tmpMethodState = null;
            }
            final KeyInformation _tmpProofOfPossessionKey;
            // A partly filled key row is still rebuilt. If only pop_keyId held a value and the
            // flag column were NULL, the result would be a KeyInformation with that id, five null
            // strings and a flag from getInt.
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
              _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpProofOfPossessionKey = null;
            }
            final KeyInformation _tmpUserVerificationKey;
            if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
              final String _tmpKeyId_1;
              if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
                _tmpKeyId_1 = null;
              } else {
                _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
              }
              final String _tmpKeyStore_1;
              if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
                _tmpKeyStore_1 = null;
              } else {
                _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
              }
              final String _tmpKeyType_1;
              if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
                _tmpKeyType_1 = null;
              } else {
                _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
              }
              final String _tmpAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
                _tmpAlgorithm_1 = null;
              } else {
                _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
              }
              final String _tmpKeyAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
                _tmpKeyAlgorithm_1 = null;
              } else {
                _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
              }
              final String _tmpKeyProtection_1;
              if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
                _tmpKeyProtection_1 = null;
              } else {
                _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
              }
              final boolean _tmpIsFipsCompliant_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
              _tmpIsFipsCompliant_1 = _tmp_2 != 0;
              _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
            }  else  {
              _tmpUserVerificationKey = null;
            }
            final TotpInformation _tmpTotpInformation;
            if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
              final int _tmpTotpTimeIntervalInSeconds;
              _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
              final String _tmpTotpEncoding;
              if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
                _tmpTotpEncoding = null;
              } else {
                _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
              }
              final String _tmpTotpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
                _tmpTotpAlgorithm = null;
              } else {
                _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
              }
              final int _tmpTotpPassCodeLength;
              _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
              final String _tmpTotpEncryptedSharedSecret;
              if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
                _tmpTotpEncryptedSharedSecret = null;
              } else {
                _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
              }
              final boolean _tmpUserVerificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
              _tmpUserVerificationEnabled = _tmp_3 != 0;
              final String _tmpInitializationVector;
              if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
                _tmpInitializationVector = null;
              } else {
                _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
              }
              _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
            }  else  {
              _tmpTotpInformation = null;
            }
            // Each row's embedded objects are decoded before the entity is built, so a row that
            // fails to decode throws before it is added. The whole run then fails, and no partial
            // list is emitted.
            _item = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally after every pass of the loop, even when decoding throws. The
          // statement stays acquired for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool once this Callable is finalized, which ends its
        // reuse across emissions.
        _statement.release();
      }
    });
  }

  // Returns a Flow that lists every row with the given methodType, and emits again after each
  // invalidation of the table. A type no row uses gives an empty list.
  @Override
  public Flow<List<MethodInformationEntity>> observeByMethodType(final String type) {
    // Filters on methodType with one placeholder, bound below from type. A null type binds NULL,
    // which never matches, so the Flow keeps emitting empty lists.
    final String _sql = "SELECT * FROM MethodInformationEntity WHERE methodType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Watches the same single table as the other observers, so a write to any row, whatever its
    // methodType, makes this query run again and emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MethodInformationEntity"}, new Callable<List<MethodInformationEntity>>() {
      @Override
      public List<MethodInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "methodType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfTransactionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_isFipsCompliant");
          final int _cursorIndexOfKeyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyId");
          final int _cursorIndexOfKeyStore_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyStore");
          final int _cursorIndexOfKeyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyType");
          final int _cursorIndexOfAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_algorithm");
          final int _cursorIndexOfKeyAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyAlgorithm");
          final int _cursorIndexOfKeyProtection_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyProtection");
          final int _cursorIndexOfIsFipsCompliant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_isFipsCompliant");
          final int _cursorIndexOfTotpTimeIntervalInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpTimeIntervalInSeconds");
          final int _cursorIndexOfTotpEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncoding");
          final int _cursorIndexOfTotpAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpAlgorithm");
          final int _cursorIndexOfTotpPassCodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpPassCodeLength");
          final int _cursorIndexOfTotpEncryptedSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncryptedSharedSecret");
          final int _cursorIndexOfUserVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_userVerificationEnabled");
          final int _cursorIndexOfInitializationVector = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_initializationVector");
          // Pre-sized to the number of matching rows, which is known once the cursor is open.
          final List<MethodInformationEntity> _result = new ArrayList<MethodInformationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MethodInformationEntity _item;
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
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
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            // The converter is called once per row. Its output is the only source of the entity's
            // link list, since no other column holds links.
            _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
            final String _tmpPushToken;
            if (_cursor.isNull(_cursorIndexOfPushToken)) {
              _tmpPushToken = null;
            } else {
              _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            }
            final int _tmpTransactionTypes;
            // transactionTypes is read back as a plain int, so an integer value is returned as it
            // was bound on write.
            _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
            final State _tmpMethodState;
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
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
              _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }  else  {
              _tmpMethodState = null;
            }
            final KeyInformation _tmpProofOfPossessionKey;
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
              _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpProofOfPossessionKey = null;
            }
            final KeyInformation _tmpUserVerificationKey;
            if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
              final String _tmpKeyId_1;
              if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
                _tmpKeyId_1 = null;
              } else {
                _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
              }
              final String _tmpKeyStore_1;
              if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
                _tmpKeyStore_1 = null;
              } else {
                _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
              }
              final String _tmpKeyType_1;
              if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
                _tmpKeyType_1 = null;
              } else {
                _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
              }
              final String _tmpAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
                _tmpAlgorithm_1 = null;
              } else {
                _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
              }
              final String _tmpKeyAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
                _tmpKeyAlgorithm_1 = null;
              } else {
                _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
              }
              final String _tmpKeyProtection_1;
              if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
                _tmpKeyProtection_1 = null;
              } else {
                _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
              }
              final boolean _tmpIsFipsCompliant_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
              _tmpIsFipsCompliant_1 = _tmp_2 != 0;
              _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
            }  else  {
              _tmpUserVerificationKey = null;
            }
            final TotpInformation _tmpTotpInformation;
            // The seven TOTP columns are tested together, so a row with only a stored pass code
            // length still produces a TotpInformation with that length. Its other fields are then
            // null strings, false, and whatever getInt returns for the interval.
            if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
              final int _tmpTotpTimeIntervalInSeconds;
              _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
              final String _tmpTotpEncoding;
              if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
                _tmpTotpEncoding = null;
              } else {
                _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
              }
              final String _tmpTotpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
                _tmpTotpAlgorithm = null;
              } else {
                _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
              }
              final int _tmpTotpPassCodeLength;
              _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
              final String _tmpTotpEncryptedSharedSecret;
              if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
                _tmpTotpEncryptedSharedSecret = null;
              } else {
                _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
              }
              final boolean _tmpUserVerificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
              _tmpUserVerificationEnabled = _tmp_3 != 0;
              final String _tmpInitializationVector;
              if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
                _tmpInitializationVector = null;
              } else {
                _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
              }
              _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
            }  else  {
              _tmpTotpInformation = null;
            }
            // The entity is assembled from the decoded pieces in the constructor's own order,
            // which is not the SELECT column order. Each argument must stay matched by name, not
            // by position.
            _item = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement that this Flow reused across runs. Until then it stays
        // bound to the type given when the Flow was created.
        _statement.release();
      }
    });
  }

  // A one-time suspend lookup by methodId. It resumes with the first matching entity, or null when
  // no row matches, and does not watch for later changes.
  @Override
  public Object getByMethodId(final String id,
      final Continuation<? super MethodInformationEntity> continuation) {
    final String _sql = "SELECT * FROM MethodInformationEntity WHERE methodId = ?";
    // Unlike the Flow readers, this statement is used for exactly one execution and released in
    // the finally block below. Every call therefore acquires and binds a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can signal the
    // query. The second argument, false, means the read does not open a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MethodInformationEntity>() {
      @Override
      public MethodInformationEntity call() throws Exception {
        // The cursor is opened inside the Callable, so the query runs on the executor Room picks,
        // not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "methodType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfTransactionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_isFipsCompliant");
          final int _cursorIndexOfKeyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyId");
          final int _cursorIndexOfKeyStore_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyStore");
          final int _cursorIndexOfKeyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyType");
          final int _cursorIndexOfAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_algorithm");
          final int _cursorIndexOfKeyAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyAlgorithm");
          final int _cursorIndexOfKeyProtection_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyProtection");
          final int _cursorIndexOfIsFipsCompliant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_isFipsCompliant");
          final int _cursorIndexOfTotpTimeIntervalInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpTimeIntervalInSeconds");
          final int _cursorIndexOfTotpEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncoding");
          final int _cursorIndexOfTotpAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpAlgorithm");
          final int _cursorIndexOfTotpPassCodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpPassCodeLength");
          final int _cursorIndexOfTotpEncryptedSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncryptedSharedSecret");
          final int _cursorIndexOfUserVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_userVerificationEnabled");
          final int _cursorIndexOfInitializationVector = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_initializationVector");
          final MethodInformationEntity _result;
          // Only the first row becomes the result. An empty result resumes the caller with null,
          // so callers must handle a missing method.
          if(_cursor.moveToFirst()) {
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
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
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
            final String _tmpPushToken;
            if (_cursor.isNull(_cursorIndexOfPushToken)) {
              _tmpPushToken = null;
            } else {
              _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            }
            final int _tmpTransactionTypes;
            _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
            final State _tmpMethodState;
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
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
              _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }  else  {
              _tmpMethodState = null;
            }
            final KeyInformation _tmpProofOfPossessionKey;
            // Same seven-column test as the other readers. Because the write side always stores
            // the flag as 0 or 1, an entity saved with a key always returns with one.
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
              _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpProofOfPossessionKey = null;
            }
            final KeyInformation _tmpUserVerificationKey;
            // The user-verification key is decoded from its own uv_ columns through the _1
            // indexes, independently of the proof-of-possession key. Either key can be absent
            // while the other is present.
            if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
              final String _tmpKeyId_1;
              if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
                _tmpKeyId_1 = null;
              } else {
                _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
              }
              final String _tmpKeyStore_1;
              if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
                _tmpKeyStore_1 = null;
              } else {
                _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
              }
              final String _tmpKeyType_1;
              if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
                _tmpKeyType_1 = null;
              } else {
                _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
              }
              final String _tmpAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
                _tmpAlgorithm_1 = null;
              } else {
                _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
              }
              final String _tmpKeyAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
                _tmpKeyAlgorithm_1 = null;
              } else {
                _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
              }
              final String _tmpKeyProtection_1;
              if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
                _tmpKeyProtection_1 = null;
              } else {
                _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
              }
              final boolean _tmpIsFipsCompliant_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
              _tmpIsFipsCompliant_1 = _tmp_2 != 0;
              _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
            }  else  {
              _tmpUserVerificationKey = null;
            }
            final TotpInformation _tmpTotpInformation;
            // TOTP data is rebuilt when any of its seven columns holds a value. An entity saved
            // without TotpInformation stores seven NULLs and reads back with null.
            if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
              final int _tmpTotpTimeIntervalInSeconds;
              _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
              final String _tmpTotpEncoding;
              if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
                _tmpTotpEncoding = null;
              } else {
                _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
              }
              final String _tmpTotpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
                _tmpTotpAlgorithm = null;
              } else {
                _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
              }
              final int _tmpTotpPassCodeLength;
              _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
              final String _tmpTotpEncryptedSharedSecret;
              if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
                _tmpTotpEncryptedSharedSecret = null;
              } else {
                _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
              }
              final boolean _tmpUserVerificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
              _tmpUserVerificationEnabled = _tmp_3 != 0;
              final String _tmpInitializationVector;
              if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
                _tmpInitializationVector = null;
              } else {
                _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
              }
              _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
            }  else  {
              _tmpTotpInformation = null;
            }
            // All twelve constructor arguments come from this single row. Nothing is cached
            // between calls, so each lookup returns a new object.
            _result = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed first and then the statement is released, both in finally, so the
          // pooled statement is returned even when decoding throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A one-time suspend read of every row with the given enrollmentId. It resumes with a list,
  // empty when none match, and does not observe later changes.
  @Override
  public Object getByEnrollmentId(final String id,
      final Continuation<? super List<MethodInformationEntity>> continuation) {
    final String _sql = "SELECT * FROM MethodInformationEntity WHERE enrollmentId = ?";
    // A fresh pooled statement is acquired per call with one argument slot, and it is released
    // after its single execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancellation of the calling coroutine reach the running query through
    // CoroutinesRoom.execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MethodInformationEntity>>() {
      @Override
      public List<MethodInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "methodType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfTransactionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_isFipsCompliant");
          final int _cursorIndexOfKeyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyId");
          final int _cursorIndexOfKeyStore_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyStore");
          final int _cursorIndexOfKeyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyType");
          final int _cursorIndexOfAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_algorithm");
          final int _cursorIndexOfKeyAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyAlgorithm");
          final int _cursorIndexOfKeyProtection_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyProtection");
          final int _cursorIndexOfIsFipsCompliant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_isFipsCompliant");
          final int _cursorIndexOfTotpTimeIntervalInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpTimeIntervalInSeconds");
          final int _cursorIndexOfTotpEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncoding");
          final int _cursorIndexOfTotpAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpAlgorithm");
          final int _cursorIndexOfTotpPassCodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpPassCodeLength");
          final int _cursorIndexOfTotpEncryptedSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncryptedSharedSecret");
          final int _cursorIndexOfUserVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_userVerificationEnabled");
          final int _cursorIndexOfInitializationVector = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_initializationVector");
          // Sized to the cursor's row count. The loop fills it one entity per row in cursor order,
          // and no ORDER BY is given.
          final List<MethodInformationEntity> _result = new ArrayList<MethodInformationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MethodInformationEntity _item;
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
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
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
            final String _tmpPushToken;
            if (_cursor.isNull(_cursorIndexOfPushToken)) {
              _tmpPushToken = null;
            } else {
              _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            }
            final int _tmpTransactionTypes;
            _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
            final State _tmpMethodState;
            // Decodes the State with the usual rule, so a row written with a null State, or with a
            // State whose fields were both null, yields a null State in the returned entity.
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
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
              _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }  else  {
              _tmpMethodState = null;
            }
            final KeyInformation _tmpProofOfPossessionKey;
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
              _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpProofOfPossessionKey = null;
            }
            final KeyInformation _tmpUserVerificationKey;
            if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
              final String _tmpKeyId_1;
              if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
                _tmpKeyId_1 = null;
              } else {
                _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
              }
              final String _tmpKeyStore_1;
              if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
                _tmpKeyStore_1 = null;
              } else {
                _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
              }
              final String _tmpKeyType_1;
              if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
                _tmpKeyType_1 = null;
              } else {
                _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
              }
              final String _tmpAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
                _tmpAlgorithm_1 = null;
              } else {
                _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
              }
              final String _tmpKeyAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
                _tmpKeyAlgorithm_1 = null;
              } else {
                _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
              }
              final String _tmpKeyProtection_1;
              if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
                _tmpKeyProtection_1 = null;
              } else {
                _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
              }
              final boolean _tmpIsFipsCompliant_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
              _tmpIsFipsCompliant_1 = _tmp_2 != 0;
              _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
            }  else  {
              _tmpUserVerificationKey = null;
            }
            final TotpInformation _tmpTotpInformation;
            if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
              final int _tmpTotpTimeIntervalInSeconds;
              _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
              final String _tmpTotpEncoding;
              if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
                _tmpTotpEncoding = null;
              } else {
                _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
              }
              final String _tmpTotpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
                _tmpTotpAlgorithm = null;
              } else {
                _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
              }
              final int _tmpTotpPassCodeLength;
              _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
              final String _tmpTotpEncryptedSharedSecret;
              if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
                _tmpTotpEncryptedSharedSecret = null;
              } else {
                _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
              }
              final boolean _tmpUserVerificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
              _tmpUserVerificationEnabled = _tmp_3 != 0;
              final String _tmpInitializationVector;
              if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
                _tmpInitializationVector = null;
              } else {
                _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
              }
              _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
            }  else  {
              _tmpTotpInformation = null;
            }
            // Each entity is built from the current row's values only, then added. The list
            // therefore holds one entity per matching row, with no deduplication.
            _item = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor closes, in finally, so this call's one-time
          // statement returns to the pool even when an exception escapes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A one-time suspend read of all rows with the given methodType. A null or unused type resumes
  // with an empty list.
  @Override
  public Object getByMethodType(final String type,
      final Continuation<? super List<MethodInformationEntity>> continuation) {
    final String _sql = "SELECT * FROM MethodInformationEntity WHERE methodType = ?";
    // Acquired from the pool for this call only and bound from type below. A null type binds NULL
    // and so matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // A cancellation signal created for this single read and handed to CoroutinesRoom.execute
    // together with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MethodInformationEntity>>() {
      @Override
      public List<MethodInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "methodType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfTransactionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_isFipsCompliant");
          final int _cursorIndexOfKeyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyId");
          final int _cursorIndexOfKeyStore_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyStore");
          final int _cursorIndexOfKeyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyType");
          final int _cursorIndexOfAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_algorithm");
          final int _cursorIndexOfKeyAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyAlgorithm");
          final int _cursorIndexOfKeyProtection_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyProtection");
          final int _cursorIndexOfIsFipsCompliant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_isFipsCompliant");
          final int _cursorIndexOfTotpTimeIntervalInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpTimeIntervalInSeconds");
          final int _cursorIndexOfTotpEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncoding");
          final int _cursorIndexOfTotpAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpAlgorithm");
          final int _cursorIndexOfTotpPassCodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpPassCodeLength");
          final int _cursorIndexOfTotpEncryptedSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncryptedSharedSecret");
          final int _cursorIndexOfUserVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_userVerificationEnabled");
          final int _cursorIndexOfInitializationVector = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_initializationVector");
          // The list capacity comes from the number of matching rows. An empty match still returns
          // a non-null empty list.
          final List<MethodInformationEntity> _result = new ArrayList<MethodInformationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MethodInformationEntity _item;
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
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
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            // Links are decoded per row through the shared converter instance, which is also used
            // by every other reader and both write adapters.
            _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
            final String _tmpPushToken;
            if (_cursor.isNull(_cursorIndexOfPushToken)) {
              _tmpPushToken = null;
            } else {
              _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            }
            final int _tmpTransactionTypes;
            _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
            final State _tmpMethodState;
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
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
              _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }  else  {
              _tmpMethodState = null;
            }
            final KeyInformation _tmpProofOfPossessionKey;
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
              _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpProofOfPossessionKey = null;
            }
            final KeyInformation _tmpUserVerificationKey;
            if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
              final String _tmpKeyId_1;
              if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
                _tmpKeyId_1 = null;
              } else {
                _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
              }
              final String _tmpKeyStore_1;
              if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
                _tmpKeyStore_1 = null;
              } else {
                _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
              }
              final String _tmpKeyType_1;
              if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
                _tmpKeyType_1 = null;
              } else {
                _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
              }
              final String _tmpAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
                _tmpAlgorithm_1 = null;
              } else {
                _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
              }
              final String _tmpKeyAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
                _tmpKeyAlgorithm_1 = null;
              } else {
                _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
              }
              final String _tmpKeyProtection_1;
              if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
                _tmpKeyProtection_1 = null;
              } else {
                _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
              }
              final boolean _tmpIsFipsCompliant_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
              _tmpIsFipsCompliant_1 = _tmp_2 != 0;
              _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
            }  else  {
              _tmpUserVerificationKey = null;
            }
            final TotpInformation _tmpTotpInformation;
            // All seven totp_ columns NULL means no TOTP data. Any single non-NULL column makes
            // the reader build a TotpInformation from all seven.
            if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
              final int _tmpTotpTimeIntervalInSeconds;
              _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
              final String _tmpTotpEncoding;
              if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
                _tmpTotpEncoding = null;
              } else {
                _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
              }
              final String _tmpTotpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
                _tmpTotpAlgorithm = null;
              } else {
                _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
              }
              final int _tmpTotpPassCodeLength;
              _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
              final String _tmpTotpEncryptedSharedSecret;
              if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
                _tmpTotpEncryptedSharedSecret = null;
              } else {
                _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
              }
              final boolean _tmpUserVerificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
              _tmpUserVerificationEnabled = _tmp_3 != 0;
              final String _tmpInitializationVector;
              if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
                _tmpInitializationVector = null;
              } else {
                _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
              }
              _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
            }  else  {
              _tmpTotpInformation = null;
            }
            // The assembled entity holds the decoded State, both keys and TOTP data, or null for
            // each group whose columns were all NULL.
            _item = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The single-use statement is returned after the cursor is closed, whether or not
          // reading the rows threw.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A one-time suspend read of the whole table with no filter. The SQL has no ORDER BY, so callers
  // must not rely on the order of the rows.
  @Override
  public Object getAll(final Continuation<? super List<MethodInformationEntity>> continuation) {
    final String _sql = "SELECT * FROM MethodInformationEntity";
    // Zero argument slots, since the SQL has no placeholders, so nothing is bound before
    // execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the filtered reads, this signal lets the calling coroutine's cancellation be passed
    // to the query run by CoroutinesRoom.execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MethodInformationEntity>>() {
      @Override
      public List<MethodInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "methodType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfTransactionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyId");
          final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyStore");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyType");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_algorithm");
          final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyAlgorithm");
          final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_keyProtection");
          final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_isFipsCompliant");
          final int _cursorIndexOfKeyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyId");
          final int _cursorIndexOfKeyStore_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyStore");
          final int _cursorIndexOfKeyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyType");
          final int _cursorIndexOfAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_algorithm");
          final int _cursorIndexOfKeyAlgorithm_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyAlgorithm");
          final int _cursorIndexOfKeyProtection_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_keyProtection");
          final int _cursorIndexOfIsFipsCompliant_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_isFipsCompliant");
          final int _cursorIndexOfTotpTimeIntervalInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpTimeIntervalInSeconds");
          final int _cursorIndexOfTotpEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncoding");
          final int _cursorIndexOfTotpAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpAlgorithm");
          final int _cursorIndexOfTotpPassCodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpPassCodeLength");
          final int _cursorIndexOfTotpEncryptedSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_totpEncryptedSharedSecret");
          final int _cursorIndexOfUserVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_userVerificationEnabled");
          final int _cursorIndexOfInitializationVector = CursorUtil.getColumnIndexOrThrow(_cursor, "totp_initializationVector");
          // Sized to the full table's row count. An empty table returns an empty list.
          final List<MethodInformationEntity> _result = new ArrayList<MethodInformationEntity>(_cursor.getCount());
          // Visits every row of the table. Each row is decoded with the same column rules as the
          // filtered readers, so one stored entity decodes identically through any read method.
          while(_cursor.moveToNext()) {
            final MethodInformationEntity _item;
            final String _tmpMethodId;
            if (_cursor.isNull(_cursorIndexOfMethodId)) {
              _tmpMethodId = null;
            } else {
              _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
            }
            final String _tmpEnrollmentId;
            if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
              _tmpEnrollmentId = null;
            } else {
              _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
            }
            final String _tmpMethodType;
            if (_cursor.isNull(_cursorIndexOfMethodType)) {
              _tmpMethodType = null;
            } else {
              _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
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
            final List<Link> _tmpLinks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinks);
            }
            _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
            final String _tmpPushToken;
            if (_cursor.isNull(_cursorIndexOfPushToken)) {
              _tmpPushToken = null;
            } else {
              _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            }
            final int _tmpTransactionTypes;
            _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
            final State _tmpMethodState;
            if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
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
              _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
            }  else  {
              _tmpMethodState = null;
            }
            final KeyInformation _tmpProofOfPossessionKey;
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
              _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
            }  else  {
              _tmpProofOfPossessionKey = null;
            }
            final KeyInformation _tmpUserVerificationKey;
            if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
              final String _tmpKeyId_1;
              if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
                _tmpKeyId_1 = null;
              } else {
                _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
              }
              final String _tmpKeyStore_1;
              if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
                _tmpKeyStore_1 = null;
              } else {
                _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
              }
              final String _tmpKeyType_1;
              if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
                _tmpKeyType_1 = null;
              } else {
                _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
              }
              final String _tmpAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
                _tmpAlgorithm_1 = null;
              } else {
                _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
              }
              final String _tmpKeyAlgorithm_1;
              if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
                _tmpKeyAlgorithm_1 = null;
              } else {
                _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
              }
              final String _tmpKeyProtection_1;
              if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
                _tmpKeyProtection_1 = null;
              } else {
                _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
              }
              final boolean _tmpIsFipsCompliant_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
              _tmpIsFipsCompliant_1 = _tmp_2 != 0;
              _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
            }  else  {
              _tmpUserVerificationKey = null;
            }
            final TotpInformation _tmpTotpInformation;
            if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
              final int _tmpTotpTimeIntervalInSeconds;
              _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
              final String _tmpTotpEncoding;
              if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
                _tmpTotpEncoding = null;
              } else {
                _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
              }
              final String _tmpTotpAlgorithm;
              if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
                _tmpTotpAlgorithm = null;
              } else {
                _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
              }
              final int _tmpTotpPassCodeLength;
              _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
              final String _tmpTotpEncryptedSharedSecret;
              if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
                _tmpTotpEncryptedSharedSecret = null;
              } else {
                _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
              }
              final boolean _tmpUserVerificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
              _tmpUserVerificationEnabled = _tmp_3 != 0;
              final String _tmpInitializationVector;
              if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
                _tmpInitializationVector = null;
              } else {
                _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
              }
              _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
            }  else  {
              _tmpTotpInformation = null;
            }
            // Built in the constructor's argument order, with pushToken and transactionTypes last,
            // as in every other reader.
            _item = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases this call's pooled statement after the cursor is closed, in finally, so an
          // exception does not keep it held.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, meaning this DAO takes no converters from outside. The link-list
  // converter it uses is created directly in the field declaration above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
