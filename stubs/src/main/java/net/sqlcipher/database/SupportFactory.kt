// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (android-database-sqlcipher 4.4.3),
// whose engine is Android-native and cannot load on the JVM. It opens the database through the
// framework SQLite instead, unencrypted: the passphrase is taken but not used.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
