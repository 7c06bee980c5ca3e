/*
 * Tests AuthenticatorDatabase.instance in its storage modes. A plain store and an SQLCipher store
 * with the same name must use separate files that survive close, while an in-memory store ignores
 * encryption, writes no file and starts empty again after close. Every store the tests open is
 * recorded, so the After hook closes all of them.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.DeviceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseModesTest {
    private val opened = mutableListOf<DeviceStore>()

    /**
     * Each store is added to opened, so close() in the After hook reaches it even when the test
     * has already closed it.
     */
    private fun open(option: EncryptionOption, inMemory: Boolean = false, dbName: String = "modes") =
        AuthenticatorDatabase.instance(context, option, inMemory, dbName).also { opened += it }

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun plainAndEncryptedKeepSeparateFilesThatOutliveClose() = runBlocking {
        val plain = open(EncryptionOption.None)
        // The same dbName with SQLCipher uses a second file, "modes_encrypted", so the row
        // inserted into the plain store is absent from it.
        val encrypted = open(EncryptionOption.SQLCipher("passphrase".toByteArray()))
        plain.organizationInformationStore().insert(org("o1"))
        assertNull(encrypted.organizationInformationStore().getByOrgId("o1"))
        assertTrue(context.getDatabasePath("modes").exists())
        assertTrue(context.getDatabasePath("modes_encrypted").exists())

        plain.close()
        val reopened = open(EncryptionOption.None)
        // Closing drops the database object, so reopening builds a new one; the row is still found
        // because it was kept in the file.
        assertNotSame((plain as DeviceStoreImpl).database, (reopened as DeviceStoreImpl).database)
        assertEquals(org("o1"), reopened.organizationInformationStore().getByOrgId("o1"))
    }

    @Test
    fun inMemoryIgnoresEncryptionClearsThePassphraseAndForgetsOnClose() = runBlocking {
        val passphrase = "passphrase".toByteArray()
        val memory = open(EncryptionOption.SQLCipher(passphrase), inMemory = true, dbName = "memory")
        memory.organizationInformationStore().insert(org("o1"))
        // After use, the passphrase array has been overwritten with zero bytes of the same length.
        assertArrayEquals(ByteArray(passphrase.size), passphrase)
        assertFalse(context.getDatabasePath("memory_encrypted").exists())

        memory.close()
        // A fresh in-memory store holds none of the rows written before close.
        assertEquals(emptyList<Any>(), open(EncryptionOption.None, inMemory = true).organizationInformationStore().getAll())
    }
}
