// Stands in for the Android Keystore, the "AndroidKeyStore" security provider of an Android device,
// which the JVM and Robolectric lack. A plain JCA provider of that name keeping keys in memory for
// the life of the process: KeyStore type AndroidKeyStore, the RSA key-pair and AES key generators
// (a KeyGenParameterSpec stores the new key under its alias), and the RSA KeyFactory and AES
// SecretKeyFactory giving a stored key's KeyInfo. Keys are software keys. Call register() first.
package stubs

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyFactorySpi
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.KeySpec
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactorySpi

/**
 * Backs the provider's KeyStore, generators and key factories with one shared in-memory table, so
 * generated keys are gone when the process ends, whereas the Android Keystore keeps them across
 * restarts. Its KeyInfo is rebuilt from the stored spec.
 */
object AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android Keystore stand-in") {

    private class Stored(val key: Key, val certificate: Certificate?, val spec: KeyGenParameterSpec, val keySize: Int)

    private val stored = ConcurrentHashMap<String, Stored>()

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyFactory.RSA", RsaKeyFactory::class.java.name)
        put("SecretKeyFactory.AES", AesKeyFactory::class.java.name)
    }

    /** Adds the provider to java.security.Security; a second call changes nothing. */
    fun register() {
        Security.addProvider(this)
    }

    private fun unsupported(): Nothing = throw UnsupportedOperationException("not used by this project")

    private fun keyInfo(key: Key): KeyInfo {
        val (alias, entry) = stored.entries.first { it.value.key == key }
        val spec = entry.spec
        return KeyInfo(
            alias, false, KeyProperties.ORIGIN_GENERATED, entry.keySize, spec.keyValidityStart,
            spec.keyValidityForOriginationEnd, spec.keyValidityForConsumptionEnd, spec.purposes,
            spec.encryptionPaddings, spec.signaturePaddings, if (spec.isDigestsSpecified) spec.digests else null,
            spec.blockModes, spec.isUserAuthenticationRequired, spec.userAuthenticationValidityDurationSeconds,
            spec.userAuthenticationType, false, spec.isUserAuthenticationValidWhileOnBody,
            spec.isUnlockedDeviceRequired, spec.isUserPresenceRequired, spec.isInvalidatedByBiometricEnrollment,
            spec.isUserConfirmationRequired, KeyProperties.SECURITY_LEVEL_SOFTWARE, KeyProperties.UNRESTRICTED_USAGE_COUNT
        )
    }

    /** Only carries the public key of a generated key pair, as the key store's certificate for it. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("PublicKey") {
        override fun getPublicKey(): PublicKey = key
        /**
         * Encodes the bare public key rather than a certificate; the Android Keystore stores a
         * self-signed X.509 certificate for a generated pair.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = unsupported()
        override fun verify(key: PublicKey?, sigProvider: String?) = unsupported()
        override fun toString() = "PublicKeyCertificate($key)"
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        /**
         * Returns the plain JCA key, whose material can be read, unlike the Android Keystore,
         * whose private and secret keys do not expose their bytes.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]?.key
        override fun engineGetCertificate(alias: String): Certificate? = stored[alias]?.certificate
        override fun engineContainsAlias(alias: String) = stored.containsKey(alias)
        override fun engineDeleteEntry(alias: String) {
            stored.remove(alias)
        }
        /**
         * These throw here, whereas the Android Keystore supports listing aliases, creation dates
         * and importing entries.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate> = unsupported()
        override fun engineGetCreationDate(alias: String): Date = unsupported()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineAliases(): Enumeration<String> = unsupported()
        override fun engineSize(): Int = unsupported()
        override fun engineIsKeyEntry(alias: String): Boolean = unsupported()
        override fun engineIsCertificateEntry(alias: String): Boolean = unsupported()
        override fun engineGetCertificateAlias(cert: Certificate): String = unsupported()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = unsupported()
    }

    /** Takes a KeyGenParameterSpec (the pair is stored under its alias) or an RSAKeyGenParameterSpec (not stored). */
    class RsaGenerator : KeyPairGeneratorSpi() {
        private var spec: AlgorithmParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = unsupported()
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params
        }
        override fun generateKeyPair(): KeyPair {
            val spec = spec
            val size = if (spec is KeyGenParameterSpec) spec.keySize.takeIf { it > 0 } ?: 2048 else (spec as RSAKeyGenParameterSpec).keysize
            // Purposes, paddings and authentication rules in the spec are only recorded, not
            // enforced on use as the Android Keystore does.
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(size) }.generateKeyPair()
            if (spec is KeyGenParameterSpec) stored[spec.keystoreAlias] = Stored(pair.private, PublicKeyCertificate(pair.public), spec, size)
            return pair
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        override fun engineInit(random: SecureRandom?) = unsupported()
        override fun engineInit(keysize: Int, random: SecureRandom?) = unsupported()
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineGenerateKey(): SecretKey {
            val size = spec.keySize.takeIf { it > 0 } ?: 128
            val key = KeyGenerator.getInstance("AES").apply { init(size) }.generateKey()
            stored[spec.keystoreAlias] = Stored(key, null, spec, size)
            return key
        }
    }

    class RsaKeyFactory : KeyFactorySpi() {
        override fun <T : KeySpec?> engineGetKeySpec(key: Key, keySpec: Class<T>): T = keySpec.cast(keyInfo(key))
        override fun engineGeneratePublic(keySpec: KeySpec?): PublicKey = unsupported()
        override fun engineGeneratePrivate(keySpec: KeySpec?): PrivateKey = unsupported()
        override fun engineTranslateKey(key: Key?): Key = unsupported()
    }

    class AesKeyFactory : SecretKeyFactorySpi() {
        override fun engineGetKeySpec(key: SecretKey, keySpec: Class<*>?): KeySpec = keyInfo(key)
        override fun engineGenerateSecret(keySpec: KeySpec?): SecretKey = unsupported()
        override fun engineTranslateKey(key: SecretKey?): SecretKey = unsupported()
    }
}
