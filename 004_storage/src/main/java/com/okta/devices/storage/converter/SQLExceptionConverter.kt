/*
 * Runs a block with the given receiver and turns SQLCipher database exceptions into the
 * android.database.sqlite types of the same names, so callers deal only with the platform classes.
 * Because the function is inline, the block may call suspend functions or return from the caller
 * whenever the calling site allows it. On success, the block's value is returned unchanged.
 */
package com.okta.devices.storage.converter

import net.sqlcipher.SQLException
import net.sqlcipher.database.SQLiteAbortException
import net.sqlcipher.database.SQLiteConstraintException
import net.sqlcipher.database.SQLiteDatabaseCorruptException
import net.sqlcipher.database.SQLiteDiskIOException
import net.sqlcipher.database.SQLiteDoneException
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SQLiteFullException
import net.sqlcipher.database.SQLiteMisuseException

inline fun <T, R> T.convertSQLCipherException(block: T.() -> R): R {
    return try {
        block()
    } catch (sqlCipherException: SQLException) {
        // Branches are checked top to bottom, so the general SQLiteException case only takes
        // exceptions that matched none of the listed subtypes. Each replacement carries the
        // original's full stack trace as its message text rather than as a chained cause.
        when (sqlCipherException) {
            is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(sqlCipherException.stackTraceToString())
            is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(sqlCipherException.stackTraceToString())
            is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(sqlCipherException.stackTraceToString())
            is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(sqlCipherException.stackTraceToString())
            is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(sqlCipherException.stackTraceToString())
            is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(sqlCipherException.stackTraceToString())
            is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(sqlCipherException.stackTraceToString())
            is SQLiteException -> throw android.database.sqlite.SQLiteException(sqlCipherException.stackTraceToString())
            else -> throw sqlCipherException
        }
    }
}
