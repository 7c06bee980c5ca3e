/*
 * Exercises RsaSignature, AESEncryptionProvider and DeviceKeyStoreImpl against a stub key store
 * provider registered before each test. The tests check that a signature verifies only for the
 * bytes it signed and that the key type decides user verification. They also check that decryption
 * needs the IV from encryption and that deleting an alias removes its key.
 */
package com.okta.devices.encrypt

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.AndroidKeyStoreProvider
import java.security.GeneralSecurityException

class DeviceKeyTest {
    private lateinit var signer: RsaSignature
    private lateinit var encryption: AESEncryptionProvider

    @Before
    fun setUp() {
        // Registration must come before construction, because DeviceKeyStoreImpl loads its key
        // store in its initializer.
        AndroidKeyStoreProvider.register()
        signer = RsaSignature(DeviceKeyStoreImpl())
        encryption = AESEncryptionProvider(DeviceKeyStoreImpl())
    }

    @Test
    fun signedMessageVerifiesAndAChangedOneFails() {
        // proofOfPossession is outside the user verification set, so this key needs no
        // authentication to sign.
        signer.generateAndStoreKeyPair("sign", "proofOfPossession")
        val signature = signer.getSignature("sign")!!.run {
            update("message".toByteArray())
            sign()
        }
        assertTrue(signer.verify("sign", "message".toByteArray(), signature))
        // One changed letter in the message makes verification fail.
        assertFalse(signer.verify("sign", "massage".toByteArray(), signature))
        // An unknown alias gives null from getSignature but an exception from verify.
        assertNull(signer.getSignature("unknown"))
        assertThrows(GeneralSecurityException::class.java) { signer.verify("unknown", byteArrayOf(), signature) }
    }

    @Test
    fun userVerificationFollowsTheKeyType() {
        signer.generateAndStoreKeyPair("uv", "userVerification")
        signer.generateAndStoreKeyPair("bio", "userVerificationBioOrPin")
        signer.generateAndStoreKeyPair("pop", "proofOfPossession")
        val store = signer.deviceKeyStore
        assertTrue(store.requiresUserVerification("uv"))
        assertTrue(store.requiresUserVerification("bio"))
        assertFalse(store.requiresUserVerification("pop"))
        // An alias with no key also reports false.
        assertFalse(store.requiresUserVerification("unknown"))
    }

    @Test
    fun encryptedMessageDecryptsOnlyWithItsIv() {
        encryption.generateAndStoreKey("aes")
        val (cipherText, iv) = encryption.encrypt("aes", "secret")
        val ivBytes = Base64.decode(iv, Base64.DEFAULT)
        assertEquals("secret", encryption.decrypt("aes", cipherText, ivBytes))
        // Changing a single IV byte makes the GCM tag check fail on decrypt.
        ivBytes[0] = (ivBytes[0] + 1).toByte()
        assertThrows(GeneralSecurityException::class.java) { encryption.decrypt("aes", cipherText, ivBytes) }
    }

    @Test
    fun deletedKeyIsGone() {
        encryption.generateAndStoreKey("gone")
        val store = encryption.deviceKeyStore
        assertTrue(store.containsAlias("gone"))
        store.deleteKeyEntry("gone")
        assertFalse(store.containsAlias("gone"))
        // After deletion getKeyEntry returns null, as for any unknown alias.
        assertNull(store.getKeyEntry("gone"))
    }
}
