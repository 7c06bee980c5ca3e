/*
 * Implements a signature provider that keeps RSA key pairs in an in-memory map keyed by alias,
 * instead of writing them into the platform key store. generateAndStoreKeyPair creates a pair and
 * records whether it needs user verification. getSignature, verify, getPublicKey, getPrivateKey
 * and the deviceKeyStore view all read that same map, and deleteKeyEntry removes entries from it.
 * A key must be generated for an alias before signing or verifying with it, or a
 * GeneralSecurityException is thrown.
 */
package com.okta.devices.fake.util

import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.data.repository.KeyType
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.RSAKeyGenParameterSpec

class FakeSigner @Throws(KeyStoreException::class, NoSuchProviderException::class) constructor(
    private val keySize: Int = 2048,
    keyStoreName: String = "AndroidKeyStore"
) : SignatureProvider {

    data class TestKey(
        val userVerification: Boolean,
        val keyPair: KeyPair
    )

    /**
     * Maps each alias to its key pair and user-verification flag; saveKey and removeKey change it
     * while holding a lock on this map.
     */
    val keys = mutableMapOf<String, TestKey>()

    /**
     * getInstance throws KeyStoreException if the named store type is unavailable, which is why
     * the constructor declares it; load(null) must run before the store can be used.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(keyStoreName).apply {
        load(null)
    }
    override val deviceKeyStore: DeviceKeyStore = object : DeviceKeyStore {
        override val keyStore: KeyStore = this@FakeSigner.keyStore

        override fun deleteKeyEntry(alias: String) { removeKey(alias) }
        // Reports hardware backing for every alias, including ones never generated.
        override fun isHardwareBackedKeyStore(alias: String) = true

        // An unknown alias reports false rather than failing.
        override fun requiresUserVerification(alias: String) = keys[alias]?.userVerification ?: false

        override fun containsAlias(alias: String): Boolean = keys.containsKey(alias)
        // Returns the bare public key rather than a key store entry, ignores the password, and
        // gives null for an unknown alias.
        override fun getKeyEntry(alias: String, password: String?): Key? = keys[alias]?.keyPair?.public
    }

    private fun saveKey(alias: String, key: TestKey) {
        synchronized(keys) {
            keys[alias] = key
        }
    }

    private fun removeKey(alias: String): TestKey? {
        return synchronized(keys) {
            keys.remove(alias)
        }
    }

    override fun verify(alias: String, message: ByteArray, signature: ByteArray): Boolean {
        // The algorithm string becomes "SHA256withRSA"; a missing alias throws instead of
        // returning false.
        val publicKey = keys[alias]?.keyPair?.public ?: throw GeneralSecurityException("Key for this alias wasn't generated")
        val sig = Signature.getInstance("SHA256with${algorithm()}")
        sig.initVerify(publicKey)
        sig.update(message)
        return sig.verify(signature)
    }

    override fun getSignature(alias: String): Signature? {
        // The returned Signature is already initialised for signing, so the caller only calls
        // update and sign.
        val privateKey = keys[alias]?.keyPair?.private ?: throw GeneralSecurityException("Key for this alias wasn't generated")
        val signature = Signature.getInstance("SHA256with${algorithm()}")
        signature.initSign(privateKey)
        return signature
    }

    override fun algorithm(): String {
        return "RSA"
    }

    override fun jwsAlg(): String {
        return "RS256"
    }

    override fun generateAndStoreKeyPair(alias: String, userVerification: Boolean) {
        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        // F4 is the public exponent 65537, and keySize defaults to 2048 bits.
        keyPairGenerator.initialize(
            RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4)
        )
        val keyPair: KeyPair = keyPairGenerator.generateKeyPair()
        // Generating again for an existing alias replaces its earlier pair.
        saveKey(alias, TestKey(userVerification, keyPair))
    }

    override fun generateAndStoreKeyPair(alias: String, keyType: String) {
        // Either user-verification key type sets userVerification to true; any other string,
        // including an unrecognised one, sets it to false.
        if (
            keyType == KeyType.USER_VERIFICATION_KEY.serializedName ||
            keyType == KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY.serializedName
        ) {
            generateAndStoreKeyPair(alias, true)
        } else {
            generateAndStoreKeyPair(alias, false)
        }
    }

    override fun getPublicKey(alias: String): PublicKey? {
        return keys[alias]?.keyPair?.public
    }

    override fun getPrivateKey(alias: String, password: String?): PrivateKey? {
        return keys[alias]?.keyPair?.private
    }

    override fun isFipsCompliant(): Boolean {
        // sw impl of the provider should always return false
        return false
    }
}
