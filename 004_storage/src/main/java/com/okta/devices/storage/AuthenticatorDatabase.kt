/*
 * Builds and caches the Room database holding organization, device, enrollment and method records,
 * and hands callers a DeviceStore that wraps it. The companion keeps one cached database for each
 * of three modes (in memory, plain file and SQLCipher file). instance() picks the mode from its
 * arguments and builds that database only when its slot is empty. Closing a database clears its
 * slot under the same lock, so the next instance() call for that mode builds a new one.
 */
package com.okta.devices.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.dao.AccountInformationDao
import com.okta.devices.storage.dao.DeviceInformationDao
import com.okta.devices.storage.dao.EnrollmentInformationDao
import com.okta.devices.storage.dao.MethodInformationDao
import com.okta.devices.storage.dao.OrganizationInformationDao
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.entities.OrganizationInformationEntity

@Database(
  entities = [
    OrganizationInformationEntity::class,
    DeviceInformationEntity::class,
    EnrollmentInformationEntity::class,
    MethodInformationEntity::class
  ],
  version = 1,
  exportSchema = true
)
abstract class AuthenticatorDatabase : RoomDatabase() {

  /**
   * The DAO getters are internal, so code outside this module reaches the tables only through the
   * returned DeviceStore.
   */
  internal abstract fun accountInformationDao(): AccountInformationDao

  internal abstract fun enrollmentInformationDao(): EnrollmentInformationDao

  internal abstract fun deviceInformationDao(): DeviceInformationDao

  internal abstract fun methodInformationDao(): MethodInformationDao

  internal abstract fun organizationInformationDao(): OrganizationInformationDao

  override fun close() {
    // Locks the companion, the same monitor instance() holds, so closing cannot interleave with a
    // lookup or build of a cached slot.
    synchronized(AuthenticatorDatabase) {
      super.close()
      // Drop the cached singleton so the next instance() call opens a fresh database
      when (this) {
        // Only the slot holding this instance is cleared; a database in no slot is still closed
        // but leaves the cache unchanged.
        database -> database = null
        databaseInMemory -> databaseInMemory = null
        databaseEncrypted -> databaseEncrypted = null
      }
    }
  }

  companion object {

    private const val DATABASE_NAME = "com_okta_devices_storage_authenticator_datastore"

    @Volatile
    private var databaseInMemory: AuthenticatorDatabase? = null

    @Volatile
    private var databaseEncrypted: AuthenticatorDatabase? = null

    @Volatile
    private var database: AuthenticatorDatabase? = null

    /**
     * Each call returns a new DeviceStoreImpl over the cached database for the chosen mode. dbName
     * and callBack take effect only when that database is built, so a later call with other values
     * gets the earlier database.
     */
    fun instance(
      context: Context,
      encryptionOption: EncryptionOption,
      inMemory: Boolean = false,
      dbName: String =
        DATABASE_NAME,
      callBack: DatabaseCallback? = null
    ): DeviceStore =
      synchronized(this) {
        if (inMemory) {
          if (databaseInMemory == null) {
            Room.inMemoryDatabaseBuilder(context.applicationContext, AuthenticatorDatabase::class.java)
              .allowMainThreadQueries()
              .apply { callBack?.let { this.addCallback(it) } }
              .build()
              .also { databaseInMemory = it }
          }
          // The option is not used to build the in-memory database, and clearPassphrase() runs on
          // every call through this branch, even when the cached database is reused.
          encryptionOption.clearPassphrase()
          checkNotNull(databaseInMemory).let {
            DeviceStoreImpl(
              it
            )
          }
        } else {
          when (encryptionOption) {
            EncryptionOption.None -> {
              if (database == null) {
                Room.databaseBuilder(context.applicationContext, AuthenticatorDatabase::class.java, dbName)
                  .apply { callBack?.let { this.addCallback(it) } }
                  .build()
                  .also { database = it }
              }
              checkNotNull(database).let {
                DeviceStoreImpl(
                  it
                )
              }
            }
            is EncryptionOption.SQLCipher -> {
              // The file name is dbName followed by the option's suffix(), and the open helper
              // comes from its supportFactory(); this is what separates this slot from the plain
              // one.
              if (databaseEncrypted == null) {
                Room.databaseBuilder(
                  context.applicationContext,
                  AuthenticatorDatabase::class.java,
                  dbName + encryptionOption.suffix()
                )
                  .openHelperFactory(encryptionOption.supportFactory())
                  .apply { callBack?.let { this.addCallback(it) } }
                  .build()
                  .also { databaseEncrypted = it }
              }
              checkNotNull(databaseEncrypted).let {
                DeviceStoreImpl(
                  it
                )
              }
            }
          }
        }
      }
  }

  abstract class DatabaseCallback : Callback()
}
