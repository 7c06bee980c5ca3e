/*
 * Defines the SQLite schema behind AuthenticatorDatabase: four tables for organizations, devices,
 * enrollments and methods, plus the Room setup around them. createOpenHelper builds a
 * RoomOpenHelper delegate whose callbacks create, drop, open and validate those tables, then hands
 * it to the configured open-helper factory. Each time the database is opened, foreign keys are
 * turned on, so method rows are removed along with their enrollment. The invalidation tracker
 * watches the same four tables, and clearAllTables empties them in one transaction before
 * checkpointing and vacuuming. The five DAO accessors each create one DAO lazily over this
 * database object, using double-checked locking on volatile fields.
 */
package com.okta.devices.storage;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.okta.devices.storage.dao.AccountInformationDao;
import com.okta.devices.storage.dao.AccountInformationDao_Impl;
import com.okta.devices.storage.dao.DeviceInformationDao;
import com.okta.devices.storage.dao.DeviceInformationDao_Impl;
import com.okta.devices.storage.dao.EnrollmentInformationDao;
import com.okta.devices.storage.dao.EnrollmentInformationDao_Impl;
import com.okta.devices.storage.dao.MethodInformationDao;
import com.okta.devices.storage.dao.MethodInformationDao_Impl;
import com.okta.devices.storage.dao.OrganizationInformationDao;
import com.okta.devices.storage.dao.OrganizationInformationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds AuthenticatorDatabase to a concrete schema at version 1. No migrations are declared in
 * this class, so moving to another version depends on what the passed-in configuration provides,
 * such as a destructive fallback that would go through dropAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticatorDatabase_Impl extends AuthenticatorDatabase {
  // Cached DAO that stays null until its accessor first runs and is then set once under the lock.
  // It is volatile so a thread on the unlocked fast path sees a fully built instance. The four
  // fields below work the same way.
  private volatile AccountInformationDao _accountInformationDao;

  private volatile EnrollmentInformationDao _enrollmentInformationDao;

  private volatile DeviceInformationDao _deviceInformationDao;

  private volatile MethodInformationDao _methodInformationDao;

  private volatile OrganizationInformationDao _organizationInformationDao;

  // Room calls this while initialising the database. The returned helper opens connections lazily,
  // and each open runs the delegate callbacks below to create, migrate, validate and prepare the
  // schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. RoomOpenHelper compares the identity hash stored in
    // room_master_table with the first hash string passed after this delegate. If they differ on a
    // database that already reports version 1, the open fails rather than using a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Organizations are keyed by orgId alone, so there is at most one row per orgId.
        // organizationUrl is indexed for lookups but is not unique, so two organizations may share
        // a URL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizationInformationEntity` (`orgId` TEXT NOT NULL, `organizationUrl` TEXT NOT NULL, `signingKeys` TEXT NOT NULL, PRIMARY KEY(`orgId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrganizationInformationEntity_organizationUrl` ON `OrganizationInformationEntity` (`organizationUrl`)");
        // Also keyed only by orgId, so this table holds at most one device record per
        // organization. The columns from manufacturer through sid are the only nullable ones, and
        // isFipsCompliant is stored as an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceInformationEntity` (`orgId` TEXT NOT NULL, `deviceUuid` TEXT NOT NULL, `deviceStatus` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `clientInstanceId` TEXT NOT NULL, `links` TEXT NOT NULL, `displayName` TEXT NOT NULL, `platform` TEXT NOT NULL, `manufacturer` TEXT, `model` TEXT, `osVersion` TEXT, `serialNumber` TEXT, `imei` TEXT, `meid` TEXT, `udid` TEXT, `sid` TEXT, `keyId` TEXT NOT NULL, `keyStore` TEXT NOT NULL, `keyType` TEXT NOT NULL, `algorithm` TEXT NOT NULL, `keyAlgorithm` TEXT NOT NULL, `keyProtection` TEXT NOT NULL, `isFipsCompliant` INTEGER NOT NULL, PRIMARY KEY(`orgId`))");
        // Enrollments are keyed by enrollmentId and carry their orgId without a foreign key, so
        // deleting an organization row leaves its enrollments in place. Every column here is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EnrollmentInformationEntity` (`enrollmentId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `authenticatorId` TEXT NOT NULL, `authenticatorKey` TEXT NOT NULL, `enrollmentJson` TEXT NOT NULL, `status` TEXT NOT NULL, `enrollmentStatus` TEXT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `authenticatorPolicyId` TEXT NOT NULL, `policyStatus` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `appInstanceId` TEXT NOT NULL, `fips` TEXT NOT NULL, `userVerification` TEXT NOT NULL, `links` TEXT NOT NULL, `oidcClientId` TEXT NOT NULL, `policyJson` TEXT NOT NULL, `keyId` TEXT NOT NULL, `keyStore` TEXT NOT NULL, `keyType` TEXT NOT NULL, `algorithm` TEXT NOT NULL, `keyAlgorithm` TEXT NOT NULL, `keyProtection` TEXT NOT NULL, `isFipsCompliant` INTEGER NOT NULL, PRIMARY KEY(`enrollmentId`))");
        // This non-unique index on orgId supports finding the many enrollments that can belong to
        // one organization.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EnrollmentInformationEntity_orgId` ON `EnrollmentInformationEntity` (`orgId`)");
        // Each method references one enrollment, and ON DELETE CASCADE removes a method when its
        // enrollment row is deleted. That happens only while foreign key enforcement is on (see
        // onOpen). The pop_, uv_ and totp_ column groups are all nullable, so a method row may
        // carry any subset of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MethodInformationEntity` (`methodId` TEXT NOT NULL, `enrollmentId` TEXT NOT NULL, `methodType` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `links` TEXT, `pushToken` TEXT, `transactionTypes` INTEGER NOT NULL, `status` TEXT NOT NULL, `enrollmentStatus` TEXT NOT NULL, `pop_keyId` TEXT, `pop_keyStore` TEXT, `pop_keyType` TEXT, `pop_algorithm` TEXT, `pop_keyAlgorithm` TEXT, `pop_keyProtection` TEXT, `pop_isFipsCompliant` INTEGER, `uv_keyId` TEXT, `uv_keyStore` TEXT, `uv_keyType` TEXT, `uv_algorithm` TEXT, `uv_keyAlgorithm` TEXT, `uv_keyProtection` TEXT, `uv_isFipsCompliant` INTEGER, `totp_totpTimeIntervalInSeconds` INTEGER, `totp_totpEncoding` TEXT, `totp_totpAlgorithm` TEXT, `totp_totpPassCodeLength` INTEGER, `totp_totpEncryptedSharedSecret` TEXT, `totp_userVerificationEnabled` INTEGER, `totp_initializationVector` TEXT, PRIMARY KEY(`methodId`), FOREIGN KEY(`enrollmentId`) REFERENCES `EnrollmentInformationEntity`(`enrollmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Composite, non-unique index. Because enrollmentId is its leading column, SQLite can also
        // use it for lookups and cascade deletes that filter on enrollmentId alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MethodInformationEntity_enrollmentId_methodType_pop_keyId_uv_keyId` ON `MethodInformationEntity` (`enrollmentId`, `methodType`, `pop_keyId`, `uv_keyId`)");
        // Bookkeeping table outside the entity set. dropAllTables does not remove it, which is why
        // the next statement uses INSERT OR REPLACE: it overwrites the existing row instead of
        // failing on a duplicate id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper checks on later opens. It has to equal the
        // hash passed to the RoomOpenHelper constructor, or opening a version 1 file fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8702380c21c56e7ea09660d3e015f535')");
      }

      // Used when the schema is rebuilt destructively. The four entity tables are dropped first,
      // then each registered callback is told through onDestructiveMigration, so callbacks see the
      // database after the data is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps this from throwing when some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `OrganizationInformationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceInformationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `EnrollmentInformationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MethodInformationEntity`");
        // mCallbacks holds the database callbacks supplied through the configuration and is null
        // when none were registered, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables, and forwards the
      // event to each registered callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation. Callbacks are notified
      // last, so they get a connection that already has foreign keys on and the invalidation
      // tracker initialised.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps this connection as the database's current one before anything else uses it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Lets the invalidation tracker set up its bookkeeping on this connection, so observers of
        // the four tables are told about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil removes any FTS content sync triggers present in the
      // file before tables are changed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table (columns, foreign keys, indices) and
      // compares it with what TableInfo.read finds in the file. Tables are checked one after
      // another and the first mismatch returns at once, so an error report names only one table
      // even if several differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, not-null flag, position in the primary key,
        // default value and origin. For example, orgId is TEXT, NOT NULL and primary key column 1,
        // while columns outside the key use position 0.
        final HashMap<String, TableInfo.Column> _columnsOrganizationInformationEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsOrganizationInformationEntity.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationInformationEntity.put("organizationUrl", new TableInfo.Column("organizationUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationInformationEntity.put("signingKeys", new TableInfo.Column("signingKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set still takes part in the comparison, so an unexpected foreign key on this
        // table in the file would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationInformationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizationInformationEntity = new HashSet<TableInfo.Index>(1);
        // The index must match by name, uniqueness (false here), column list and sort order.
        // Renaming the index in the CREATE statement without changing this line makes validation
        // fail.
        _indicesOrganizationInformationEntity.add(new TableInfo.Index("index_OrganizationInformationEntity_organizationUrl", false, Arrays.asList("organizationUrl"), Arrays.asList("ASC")));
        final TableInfo _infoOrganizationInformationEntity = new TableInfo("OrganizationInformationEntity", _columnsOrganizationInformationEntity, _foreignKeysOrganizationInformationEntity, _indicesOrganizationInformationEntity);
        // Reads the live table's columns, foreign keys and indices from the open connection.
        final TableInfo _existingOrganizationInformationEntity = TableInfo.read(_db, "OrganizationInformationEntity");
        // Any difference in a column's type, nullability or key position, or in the foreign keys
        // or indices, makes the two descriptions unequal.
        if (! _infoOrganizationInformationEntity.equals(_existingOrganizationInformationEntity)) {
          // Returns failure with both descriptions, so the error shows the expected and found
          // schemas side by side. RoomOpenHelper then refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, "OrganizationInformationEntity(com.okta.devices.storage.entities.OrganizationInformationEntity).\n"
                  + " Expected:\n" + _infoOrganizationInformationEntity + "\n"
                  + " Found:\n" + _existingOrganizationInformationEntity);
        }
        // Same check for the device table: 24 columns, no foreign keys and no indices, matching
        // its CREATE statement where orgId is the only key column.
        final HashMap<String, TableInfo.Column> _columnsDeviceInformationEntity = new HashMap<String, TableInfo.Column>(24);
        _columnsDeviceInformationEntity.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("deviceUuid", new TableInfo.Column("deviceUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("deviceStatus", new TableInfo.Column("deviceStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("clientInstanceId", new TableInfo.Column("clientInstanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The hardware columns are declared with notNull false to match the nullable columns in
        // the CREATE statement. Changing nullability in only one of the two places fails
        // validation.
        _columnsDeviceInformationEntity.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("meid", new TableInfo.Column("meid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("udid", new TableInfo.Column("udid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("sid", new TableInfo.Column("sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("keyStore", new TableInfo.Column("keyStore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("keyType", new TableInfo.Column("keyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("algorithm", new TableInfo.Column("algorithm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("keyAlgorithm", new TableInfo.Column("keyAlgorithm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("keyProtection", new TableInfo.Column("keyProtection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInformationEntity.put("isFipsCompliant", new TableInfo.Column("isFipsCompliant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInformationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInformationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInformationEntity = new TableInfo("DeviceInformationEntity", _columnsDeviceInformationEntity, _foreignKeysDeviceInformationEntity, _indicesDeviceInformationEntity);
        final TableInfo _existingDeviceInformationEntity = TableInfo.read(_db, "DeviceInformationEntity");
        if (! _infoDeviceInformationEntity.equals(_existingDeviceInformationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceInformationEntity(com.okta.devices.storage.entities.DeviceInformationEntity).\n"
                  + " Expected:\n" + _infoDeviceInformationEntity + "\n"
                  + " Found:\n" + _existingDeviceInformationEntity);
        }
        // Enrollment check: 26 columns, no foreign keys, and the single orgId index.
        final HashMap<String, TableInfo.Column> _columnsEnrollmentInformationEntity = new HashMap<String, TableInfo.Column>(26);
        _columnsEnrollmentInformationEntity.put("enrollmentId", new TableInfo.Column("enrollmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("authenticatorId", new TableInfo.Column("authenticatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("authenticatorKey", new TableInfo.Column("authenticatorKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("enrollmentJson", new TableInfo.Column("enrollmentJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("enrollmentStatus", new TableInfo.Column("enrollmentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("authenticatorPolicyId", new TableInfo.Column("authenticatorPolicyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("policyStatus", new TableInfo.Column("policyStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("appInstanceId", new TableInfo.Column("appInstanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("fips", new TableInfo.Column("fips", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("userVerification", new TableInfo.Column("userVerification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("oidcClientId", new TableInfo.Column("oidcClientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("policyJson", new TableInfo.Column("policyJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("keyStore", new TableInfo.Column("keyStore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("keyType", new TableInfo.Column("keyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("algorithm", new TableInfo.Column("algorithm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("keyAlgorithm", new TableInfo.Column("keyAlgorithm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("keyProtection", new TableInfo.Column("keyProtection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentInformationEntity.put("isFipsCompliant", new TableInfo.Column("isFipsCompliant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign key is expected here, so the enrollment table in the file must have none
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnrollmentInformationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnrollmentInformationEntity = new HashSet<TableInfo.Index>(1);
        _indicesEnrollmentInformationEntity.add(new TableInfo.Index("index_EnrollmentInformationEntity_orgId", false, Arrays.asList("orgId"), Arrays.asList("ASC")));
        final TableInfo _infoEnrollmentInformationEntity = new TableInfo("EnrollmentInformationEntity", _columnsEnrollmentInformationEntity, _foreignKeysEnrollmentInformationEntity, _indicesEnrollmentInformationEntity);
        final TableInfo _existingEnrollmentInformationEntity = TableInfo.read(_db, "EnrollmentInformationEntity");
        if (! _infoEnrollmentInformationEntity.equals(_existingEnrollmentInformationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EnrollmentInformationEntity(com.okta.devices.storage.entities.EnrollmentInformationEntity).\n"
                  + " Expected:\n" + _infoEnrollmentInformationEntity + "\n"
                  + " Found:\n" + _existingEnrollmentInformationEntity);
        }
        // Method check: 31 columns, one foreign key and one composite index.
        final HashMap<String, TableInfo.Column> _columnsMethodInformationEntity = new HashMap<String, TableInfo.Column>(31);
        _columnsMethodInformationEntity.put("methodId", new TableInfo.Column("methodId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("enrollmentId", new TableInfo.Column("enrollmentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("methodType", new TableInfo.Column("methodType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // links and pushToken are nullable, while transactionTypes, status and enrollmentStatus
        // below are not, mirroring the CREATE statement column by column.
        _columnsMethodInformationEntity.put("links", new TableInfo.Column("links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("pushToken", new TableInfo.Column("pushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("transactionTypes", new TableInfo.Column("transactionTypes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("enrollmentStatus", new TableInfo.Column("enrollmentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every pop_, uv_ and totp_ column is declared nullable, including the INTEGER ones, so
        // missing key or TOTP data is stored as NULL.
        _columnsMethodInformationEntity.put("pop_keyId", new TableInfo.Column("pop_keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("pop_keyStore", new TableInfo.Column("pop_keyStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("pop_keyType", new TableInfo.Column("pop_keyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("pop_algorithm", new TableInfo.Column("pop_algorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("pop_keyAlgorithm", new TableInfo.Column("pop_keyAlgorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("pop_keyProtection", new TableInfo.Column("pop_keyProtection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("pop_isFipsCompliant", new TableInfo.Column("pop_isFipsCompliant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("uv_keyId", new TableInfo.Column("uv_keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("uv_keyStore", new TableInfo.Column("uv_keyStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("uv_keyType", new TableInfo.Column("uv_keyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("uv_algorithm", new TableInfo.Column("uv_algorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("uv_keyAlgorithm", new TableInfo.Column("uv_keyAlgorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("uv_keyProtection", new TableInfo.Column("uv_keyProtection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("uv_isFipsCompliant", new TableInfo.Column("uv_isFipsCompliant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("totp_totpTimeIntervalInSeconds", new TableInfo.Column("totp_totpTimeIntervalInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("totp_totpEncoding", new TableInfo.Column("totp_totpEncoding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("totp_totpAlgorithm", new TableInfo.Column("totp_totpAlgorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("totp_totpPassCodeLength", new TableInfo.Column("totp_totpPassCodeLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("totp_totpEncryptedSharedSecret", new TableInfo.Column("totp_totpEncryptedSharedSecret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("totp_userVerificationEnabled", new TableInfo.Column("totp_userVerificationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodInformationEntity.put("totp_initializationVector", new TableInfo.Column("totp_initializationVector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethodInformationEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. Here that is CASCADE on delete and NO ACTION on update, the same
        // rule the CREATE statement writes in the reverse order.
        _foreignKeysMethodInformationEntity.add(new TableInfo.ForeignKey("EnrollmentInformationEntity", "CASCADE", "NO ACTION", Arrays.asList("enrollmentId"), Arrays.asList("enrollmentId")));
        final HashSet<TableInfo.Index> _indicesMethodInformationEntity = new HashSet<TableInfo.Index>(1);
        // The four columns and their ASC orders are matched position by position, so reordering
        // the index columns in the CREATE statement breaks validation.
        _indicesMethodInformationEntity.add(new TableInfo.Index("index_MethodInformationEntity_enrollmentId_methodType_pop_keyId_uv_keyId", false, Arrays.asList("enrollmentId", "methodType", "pop_keyId", "uv_keyId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoMethodInformationEntity = new TableInfo("MethodInformationEntity", _columnsMethodInformationEntity, _foreignKeysMethodInformationEntity, _indicesMethodInformationEntity);
        final TableInfo _existingMethodInformationEntity = TableInfo.read(_db, "MethodInformationEntity");
        if (! _infoMethodInformationEntity.equals(_existingMethodInformationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MethodInformationEntity(com.okta.devices.storage.entities.MethodInformationEntity).\n"
                  + " Expected:\n" + _infoMethodInformationEntity + "\n"
                  + " Found:\n" + _existingMethodInformationEntity);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8702380c21c56e7ea09660d3e015f535", "b316046b6032c8257deee8c38873fff7");
    // Passes the database name and the RoomOpenHelper callback to whatever open-helper factory the
    // configuration holds. The factory decides how connections are made, while the callback still
    // drives schema setup.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the four entity tables whose writes the tracker reports. Both maps are empty because the
  // schema has no FTS shadow tables and no views. A table added to the schema also needs adding
  // here for observers to see its changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrganizationInformationEntity","DeviceInformationEntity","EnrollmentInformationEntity","MethodInformationEntity");
  }

  // Empties all four tables but keeps their schema. It must not run on the main thread. The
  // deletes share one transaction, so a failure part-way leaves every table as it was.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // Getting a writable connection opens the database, running the open callbacks, if it is not
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used from Lollipop (API 21) onwards. Below that, enforcement is
    // switched off for the whole operation instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferral postpones foreign key checks until commit, so the DELETEs cannot fail part-way on
      // a reference. By commit all four tables are empty and no reference remains.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With enforcement on, deleting EnrollmentInformationEntity rows also removes the method
      // rows that reference them through the cascade. On older versions, where enforcement is off,
      // the cascade does not fire, and the explicit DELETE on MethodInformationEntity is what
      // empties that table.
      _db.execSQL("DELETE FROM `OrganizationInformationEntity`");
      _db.execSQL("DELETE FROM `DeviceInformationEntity`");
      _db.execSQL("DELETE FROM `EnrollmentInformationEntity`");
      _db.execSQL("DELETE FROM `MethodInformationEntity`");
      // Marks the transaction for commit. If any DELETE throws, this is skipped and endTransaction
      // in the finally block rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores enforcement on older versions whether or not the deletes succeeded, because the
      // same connection is used afterwards.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full checkpoint so write-ahead log content reaches the main database file before
      // VACUUM. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // connection is still in it after endTransaction, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room can then
  // check, when the database is initialised, that the configured converters cover them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountInformationDao.class, AccountInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnrollmentInformationDao.class, EnrollmentInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInformationDao.class, DeviceInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MethodInformationDao.class, MethodInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationInformationDao.class, OrganizationInformationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This method returns an empty set and the one below an empty list, so no automatic migrations
  // exist. Moving past version 1 relies on migrations supplied through the configuration.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Creates the account DAO on first use and returns the same instance afterwards. The unlocked
  // null check serves later calls without taking the lock. The second check inside synchronized
  // ensures that two threads racing on the first call still end up sharing one instance.
  @Override
  public AccountInformationDao accountInformationDao$devices_storage_release() {
    if (_accountInformationDao != null) {
      return _accountInformationDao;
    } else {
      synchronized(this) {
        if(_accountInformationDao == null) {
          _accountInformationDao = new AccountInformationDao_Impl(this);
        }
        return _accountInformationDao;
      }
    }
  }

  // Same double-checked pattern for the enrollment DAO. All five accessors lock on this database
  // object, so the first creation of different DAOs happens one at a time.
  @Override
  public EnrollmentInformationDao enrollmentInformationDao$devices_storage_release() {
    if (_enrollmentInformationDao != null) {
      return _enrollmentInformationDao;
    } else {
      synchronized(this) {
        if(_enrollmentInformationDao == null) {
          _enrollmentInformationDao = new EnrollmentInformationDao_Impl(this);
        }
        return _enrollmentInformationDao;
      }
    }
  }

  // Same lazy single-instance pattern for the device DAO.
  @Override
  public DeviceInformationDao deviceInformationDao$devices_storage_release() {
    if (_deviceInformationDao != null) {
      return _deviceInformationDao;
    } else {
      synchronized(this) {
        if(_deviceInformationDao == null) {
          _deviceInformationDao = new DeviceInformationDao_Impl(this);
        }
        return _deviceInformationDao;
      }
    }
  }

  // Same lazy single-instance pattern for the method DAO.
  @Override
  public MethodInformationDao methodInformationDao$devices_storage_release() {
    if (_methodInformationDao != null) {
      return _methodInformationDao;
    } else {
      synchronized(this) {
        if(_methodInformationDao == null) {
          _methodInformationDao = new MethodInformationDao_Impl(this);
        }
        return _methodInformationDao;
      }
    }
  }

  // Same lazy single-instance pattern for the organization DAO, built over this database like the
  // others.
  @Override
  public OrganizationInformationDao organizationInformationDao$devices_storage_release() {
    if (_organizationInformationDao != null) {
      return _organizationInformationDao;
    } else {
      synchronized(this) {
        if(_organizationInformationDao == null) {
          _organizationInformationDao = new OrganizationInformationDao_Impl(this);
        }
        return _organizationInformationDao;
      }
    }
  }
}
