/*
 * Encrypts and decrypts strings with AES-GCM keys held in the device key store under an alias.
 * generateAndStoreKey must run for an alias before encrypt or decrypt can use it. encrypt returns
 * the ciphertext and IV as Base64. decrypt takes the Base64 ciphertext but the raw IV bytes, so
 * callers decode the IV before passing it back.
 */
package com.okta.devices.encrypt

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.EncryptionProvider
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM encryption with keys generated inside deviceKeyStore; the key store chooses each IV.
 */
class AESEncryptionProvider(override val deviceKeyStore: DeviceKeyStore) : EncryptionProvider {

    /**
     * GCM tag length in bits; decrypt must use the same length the cipher used when encrypting.
     */
    private val tagLength = 128
    private val cipherInstanceType = "AES/GCM/NoPadding"

    override fun encrypt(alias: String, message: String): Pair<String, String> {
        val cipher = Cipher.getInstance(cipherInstanceType)
        cipher.init(Cipher.ENCRYPT_MODE, deviceKeyStore.getKeyEntry(alias))
        // Kotlin's toByteArray and String(ByteArray) both default to UTF-8, so text survives the
        // round trip; Base64.DEFAULT wraps long output with newlines, which decode with DEFAULT
        // accepts.
        val cipherTextBytes = cipher.doFinal(message.toByteArray())
        // (Base64 ciphertext, Base64 IV)
        return Pair(Base64.encodeToString(cipherTextBytes, Base64.DEFAULT), Base64.encodeToString(cipher.iv, Base64.DEFAULT))
    }

    override fun decrypt(alias: String, message: String, iv: ByteArray): String {
        val cipher = Cipher.getInstance(cipherInstanceType)
        // GCM checks the tag, so a wrong IV or altered ciphertext throws a
        // GeneralSecurityException rather than returning wrong text.
        cipher.init(Cipher.DECRYPT_MODE, deviceKeyStore.getKeyEntry(alias), GCMParameterSpec(tagLength, iv))
        return String(cipher.doFinal(Base64.decode(message, Base64.DEFAULT)))
    }

    override fun algorithm(): String = KeyProperties.KEY_ALGORITHM_AES

    override fun generateAndStoreKey(alias: String) {
        // The key is restricted to GCM with no padding, matching cipherInstanceType; any other
        // transformation cannot use it.
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()
        // Generating through the key store's own provider places the key in that store under
        // alias.
        val keyGenerator = KeyGenerator.getInstance(algorithm(), deviceKeyStore.keyStore.provider)
        keyGenerator.init(spec)
        // The returned key is discarded; encrypt and decrypt fetch it again through
        // getKeyEntry(alias).
        keyGenerator.generateKey()
    }

    override fun isFipsCompliant(): Boolean = false
}
