// Stand-in for SQLCipher's net.sqlcipher.database.SQLite*Exception types (android-database-sqlcipher
// 4.4.3) that the storage stores catch and turn into android.database.sqlite ones.
package net.sqlcipher.database

import net.sqlcipher.SQLException

open class SQLiteException : SQLException()

class SQLiteAbortException : SQLiteException()

class SQLiteConstraintException : SQLiteException()

class SQLiteDatabaseCorruptException : SQLiteException()

class SQLiteDiskIOException : SQLiteException()

class SQLiteDoneException : SQLiteException()

class SQLiteFullException : SQLiteException()

class SQLiteMisuseException : SQLiteException()
