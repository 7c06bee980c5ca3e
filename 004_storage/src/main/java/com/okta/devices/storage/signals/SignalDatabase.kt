/*
 * Room database for signal information entities, whose companion hands out a SignalStore backed by
 * one of three cached instances: in-memory, plain file or SQLCipher-encrypted file. instance picks
 * the cache from inMemory and the encryption option, builds that database on first use while
 * holding the companion lock, and wraps it in a new SignalStoreImpl on every call. close shuts the
 * Room database and clears whichever cache holds it under the same lock, so the next instance call
 * for that mode builds a fresh one.
 */
package com.okta.devices.storage.signals

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.okta.devices.storage.EncryptionOption
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.devices.storage.dao.signals.SignalInformationDao
import com.okta.devices.storage.entities.signals.SignalInformationEntity

@Database(
    entities = [SignalInformationEntity::class],
    version = 1,
    exportSchema = true
)
internal abstract class SignalDatabase : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "com_okta_devices_signals_storage_signal_datastore"

        /**
         * One cache per storage mode; the shown code reads and writes all three only while holding
         * the companion lock.
         */
        @Volatile
        private var database: SignalDatabase? = null

        @Volatile
        private var databaseEncrypted: SignalDatabase? = null

        @Volatile
        private var databaseInMemory: SignalDatabase? = null

        fun instance(
            context: Context,
            encryptionOption: EncryptionOption,
            inMemory: Boolean = false,
            dbName: String = DATABASE_NAME,
            callBack: DatabaseCallback? = null
        ): SignalStore {
            synchronized(this) {
                // inMemory is checked first, so it takes precedence over any encryption option
                // passed alongside it.
                return when {
                    // Standard InMemory use cause DB is lost every time app is killed
                    inMemory -> {
                        // Only the call that finds the cache empty builds it, so dbName and
                        // callBack passed on later calls are ignored until close clears the cache.
                        if (databaseInMemory == null) {
                            databaseInMemory = Room.inMemoryDatabaseBuilder(
                                context.applicationContext,
                                SignalDatabase::class.java
                            ).allowMainThreadQueries().run {
                                callBack?.let { addCallback(it) }
                                build()
                            }
                        }
                        // Database is in-memory so no need for passphrase
                        encryptionOption.clearPassphrase()
                        SignalStoreImpl(checkNotNull(databaseInMemory))
                    }
                    // A plain file database is used only when the option is exactly None; any
                    // other non-SQLCipher option falls through to the exception.
                    encryptionOption == EncryptionOption.None -> {
                        if (database == null) {
                            database = Room.databaseBuilder(
                                context.applicationContext,
                                SignalDatabase::class.java,
                                dbName
                            ).run {
                                callBack?.let { addCallback(it) }
                                build()
                            }
                        }
                        SignalStoreImpl(checkNotNull(database))
                    }
                    encryptionOption is EncryptionOption.SQLCipher -> {
                        if (databaseEncrypted == null) {
                            // The option's suffix is appended to dbName, keeping the encrypted
                            // file apart from a plain file of the same name.
                            databaseEncrypted = Room.databaseBuilder(
                                context.applicationContext,
                                SignalDatabase::class.java,
                                dbName + encryptionOption.suffix()
                            ).openHelperFactory(
                                encryptionOption.supportFactory()
                            ).run {
                                callBack?.let { addCallback(it) }
                                build()
                            }
                        }
                        SignalStoreImpl(checkNotNull(databaseEncrypted))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Callback type accepted by instance, attached to a builder only when a database is first
     * built.
     */
    abstract class DatabaseCallback : Callback()

    internal abstract fun signalInformationDao(): SignalInformationDao

    override fun close() {
        synchronized(Companion) {
            super.close()
            // Matches this database against each cache and clears only the one holding it; a
            // database in no cache leaves all three untouched.
            when (this) {
                database -> database = null
                databaseInMemory -> databaseInMemory = null
                databaseEncrypted -> databaseEncrypted = null
            }
        }
    }
}
