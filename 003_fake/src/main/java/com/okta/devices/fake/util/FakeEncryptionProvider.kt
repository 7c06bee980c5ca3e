/*
 * Keeps AES keys in an in-memory map keyed by alias: generateAndStoreKey fills it, and
 * deviceKeyStore answers every lookup from it. encrypt and decrypt fetch their key through
 * deviceKeyStore, so an alias needs generateAndStoreKey first. encrypt returns Base64 ciphertext
 * with the Base64 IV; decrypt takes that ciphertext and the decoded IV bytes. The loaded KeyStore
 * is only exposed, never used to hold these keys.
 */
package com.okta.devices.fake.util

import android.util.Base64
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.EncryptionProvider
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * In-memory AES/GCM encryption provider for tests; keys are kept in a map instead of the key store.
 */
class FakeEncryptionProvider @Throws(KeyStoreException::class, NoSuchProviderException::class) constructor(
    keyStoreName: String = "AndroidKeyStore"
) : EncryptionProvider {

    /**
     * Tag length is in bits; IV length is in bytes.
     */
    private val tagLength = 128
    private val ivLength = 12
    private val cipherInstanceType = "AES/GCM/NoPadding"

    /**
     * A KeyStore must be loaded before use; a null stream loads it without reading a file.
     */
    private val keyStore = KeyStore.getInstance(keyStoreName).apply {
        load(null)
    }

    /**
     * These members read keys only when called, so keys is initialized by then even though it is
     * declared below.
     */
    override val deviceKeyStore: DeviceKeyStore = object : DeviceKeyStore {
        override val keyStore: KeyStore
            get() = this@FakeEncryptionProvider.keyStore

        // Always reports hardware backing, whatever the alias.
        override fun isHardwareBackedKeyStore(alias: String): Boolean = true

        override fun deleteKeyEntry(alias: String) {
            removeKey(alias)
        }

        // Unknown aliases give false, as do all keys made by generateAndStoreKey.
        override fun requiresUserVerification(alias: String) = keys[alias]?.userVerification ?: false

        override fun containsAlias(alias: String) = keys.containsKey(alias)

        // Yields null for an alias that was never stored; the password is ignored.
        override fun getKeyEntry(alias: String, password: String?): Key? = keys[alias]?.secretKey
    }
    private val keys = mutableMapOf<String, TestKey>()

    private fun saveKey(alias: String, key: TestKey) {
        synchronized(keys) { keys.put(alias, key) }
    }

    private fun removeKey(alias: String): TestKey? = synchronized(keys) { keys.remove(alias) }

    override fun encrypt(alias: String, message: String): Pair<String, String> {
        val key = deviceKeyStore.getKeyEntry(alias)
        val cipher = Cipher.getInstance(cipherInstanceType)
        val random = SecureRandom()
        val iv = ByteArray(ivLength)
        random.nextBytes(iv)
        // No parameter spec is given, so the cipher picks its own IV here.
        cipher.init(Cipher.ENCRYPT_MODE, key, random)
        val cipherTextBytes = cipher.doFinal(message.toByteArray())
        // Returns the IV from cipher.iv, the one the cipher chose during init, which decrypt needs
        // to rebuild the GCMParameterSpec.
        return Pair(Base64.encodeToString(cipherTextBytes, Base64.DEFAULT), Base64.encodeToString(cipher.iv, Base64.DEFAULT))
    }

    override fun decrypt(alias: String, message: String, iv: ByteArray): String {
        val key = deviceKeyStore.getKeyEntry(alias)
        val cipher = Cipher.getInstance(cipherInstanceType)
        // The same 128-bit tag and the IV from encrypt must be supplied, or doFinal fails its tag
        // check.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(tagLength, iv))
        val plainTextBytes = cipher.doFinal(Base64.decode(message, Base64.DEFAULT))
        return String(plainTextBytes)
    }

    override fun algorithm(): String = "AES"

    override fun generateAndStoreKey(alias: String) {
        val key = KeyGenerator.getInstance("AES").generateKey()
        // New keys never require user verification.
        val newKey = TestKey(false, key)
        saveKey(alias, newKey)
    }
    override fun isFipsCompliant(): Boolean = false

    private data class TestKey(val userVerification: Boolean, val secretKey: SecretKey)
}
