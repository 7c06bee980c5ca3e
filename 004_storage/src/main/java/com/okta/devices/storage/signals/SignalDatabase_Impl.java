/*
 * Defines how Room creates, checks and opens the SQLite file behind the signal store, which holds
 * one table, SignalInformationEntity. createOpenHelper wraps a delegate whose callbacks create the
 * table, drop it on destructive migration, compare its shape with the expected one on open, and
 * pass lifecycle events to any registered callbacks. The invalidation tracker watches that one
 * table, so observing queries run again after writes to it. clearAllTables empties the table
 * inside a transaction and then compacts the file. The DAO is built lazily, at most once per
 * database object, and the converters it needs are reported to Room keyed by DAO class.
 */
package com.okta.devices.storage.signals;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.okta.devices.storage.dao.signals.SignalInformationDao;
import com.okta.devices.storage.dao.signals.SignalInformationDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalDatabase_Impl extends SignalDatabase {
  // Volatile so that a DAO assigned inside the synchronized block is fully visible to threads that
  // read the field without taking the lock.
  private volatile SignalInformationDao _signalInformationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this helper expects; RoomOpenHelper compares it with the version
    // stored in the file to choose between creating, migrating and recreating the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // orgId is the only primary key, so there is at most one row per organization. Every
        // config_ column is nullable, so a row saved without a configuration holds null in all
        // eight of them, as SignalStoreTest does with signal("o1").
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SignalInformationEntity` (`orgId` TEXT NOT NULL, `workRequestId` TEXT NOT NULL, `signalsHash` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `error` TEXT, `errorCode` INTEGER NOT NULL, `config_signalProviders` TEXT, `config_minInterval` INTEGER, `config_nextCollectTime` INTEGER, `config_fullSignals` INTEGER, `config_signalsHash` TEXT, `config_retry` INTEGER, `config_mdmAttestationIssuers` TEXT, `config_signalsUri` TEXT, PRIMARY KEY(`orgId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row in room_master_table;
        // RoomOpenHelper reads this hash back on later opens to detect a file whose schema no
        // longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc856b6743a2e054976d1408b7fb472c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every stored signal row is lost here, and the registered callbacks are then told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `SignalInformationEntity`");
        // The callback list can be null, so each loop that forwards events is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's full-text-search sync triggers are removed before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized for the 14 columns that the CREATE statement declares.
        final HashMap<String, TableInfo.Column> _columnsSignalInformationEntity = new HashMap<String, TableInfo.Column>(14);
        // The boolean is the not-null flag and the number is the column's position in the primary
        // key: 1 marks orgId as the only key column, and 0 marks every other column as not part of
        // the key.
        _columnsSignalInformationEntity.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("workRequestId", new TableInfo.Column("workRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("signalsHash", new TableInfo.Column("signalsHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_signalProviders", new TableInfo.Column("config_signalProviders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_minInterval", new TableInfo.Column("config_minInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_nextCollectTime", new TableInfo.Column("config_nextCollectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_fullSignals", new TableInfo.Column("config_fullSignals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_signalsHash", new TableInfo.Column("config_signalsHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_retry", new TableInfo.Column("config_retry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_mdmAttestationIssuers", new TableInfo.Column("config_mdmAttestationIssuers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignalInformationEntity.put("config_signalsUri", new TableInfo.Column("config_signalsUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so a file whose table has any foreign key or index fails
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignalInformationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignalInformationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignalInformationEntity = new TableInfo("SignalInformationEntity", _columnsSignalInformationEntity, _foreignKeysSignalInformationEntity, _indicesSignalInformationEntity);
        // TableInfo.read describes the table as it exists in the file. If it differs from the
        // expected description in any column, key or index, the result is false, and opening fails
        // with both descriptions in the message.
        final TableInfo _existingSignalInformationEntity = TableInfo.read(_db, "SignalInformationEntity");
        if (! _infoSignalInformationEntity.equals(_existingSignalInformationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SignalInformationEntity(com.okta.devices.storage.entities.signals.SignalInformationEntity).\n"
                  + " Expected:\n" + _infoSignalInformationEntity + "\n"
                  + " Found:\n" + _existingSignalInformationEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fc856b6743a2e054976d1408b7fb472c", "909e2cca9bfd3644ff8db5e2c3ac8d8f");
    // The configuration's name becomes the file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory carried in the configuration, so whoever built that
    // configuration chooses the SQLite engine.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty because the schema has no full-text tables or
    // views; only SignalInformationEntity is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SignalInformationEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SignalInformationEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so deleted pages in the write-ahead
      // log reach the main file. VACUUM cannot run inside a transaction, so it is skipped when an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter class listed for this DAO was supplied when the database
    // was built.
    _typeConvertersMap.put(SignalInformationDao.class, SignalInformationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist for this schema.
    return Arrays.asList();
  }

  @Override
  public SignalInformationDao signalInformationDao$devices_storage_release() {
    // The first check avoids locking once the DAO exists. The second check, made under the lock,
    // makes sure two threads that race here still create only one DAO_Impl.
    if (_signalInformationDao != null) {
      return _signalInformationDao;
    } else {
      synchronized(this) {
        if(_signalInformationDao == null) {
          _signalInformationDao = new SignalInformationDao_Impl(this);
        }
        return _signalInformationDao;
      }
    }
  }
}
