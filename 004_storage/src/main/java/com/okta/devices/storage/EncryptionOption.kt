package com.okta.devices.storage

import androidx.sqlite.db.SupportSQLiteOpenHelper
import net.sqlcipher.database.SupportFactory

/**
 * How a database is opened: as a plain file, or encrypted with SQLCipher under a passphrase.
 */
sealed class EncryptionOption {

    /**
     * Overwrites the passphrase once it is no longer needed.
     */
    abstract fun clearPassphrase()

    object None : EncryptionOption() {
        override fun clearPassphrase() = Unit
    }

    /**
     * The encrypted database lives in its own file, named with [suffix], apart from the plain one.
     */
    class SQLCipher(private val passphrase: ByteArray) : EncryptionOption() {
        fun suffix(): String = "_encrypted"

        fun supportFactory(): SupportSQLiteOpenHelper.Factory = SupportFactory(passphrase)

        override fun clearPassphrase() = passphrase.fill(0)
    }
}
