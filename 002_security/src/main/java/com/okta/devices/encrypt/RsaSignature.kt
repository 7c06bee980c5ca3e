/*
 * Signs and verifies with RSA key pairs held in the device key store under an alias.
 * generateAndStoreKeyPair must run before getSignature or verify. getSignature hands back a
 * Signature already set up for signing, which the caller feeds with update and finishes with sign.
 * verify checks against the public key from the alias's certificate, and the string keyType
 * overload decides whether the new key needs user verification.
 */
package com.okta.devices.encrypt

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.data.repository.KeyType
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature

/**
 * RSA signer whose key pairs are generated inside deviceKeyStore; the public key is read from the
 * key store's certificate for the alias.
 */
class RsaSignature(override val deviceKeyStore: DeviceKeyStore) : SignatureProvider {

    /**
     * SHA-256 with PKCS#1 padding matches the digest and padding fixed in generateAndStoreKeyPair
     * and the RS256 reported by jwsAlg.
     */
    private val signatureAlgorithm = "SHA256withRSA"

    // The serialized names of the key types that require user verification.
    private val userVerificationKeyTypes =
        setOf(KeyType.USER_VERIFICATION_KEY.serializedName, KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY.serializedName)

    override fun verify(alias: String, message: ByteArray, signature: ByteArray): Boolean {
        // No certificate means no key pair for the alias, and verify throws instead of returning
        // false.
        val publicKey = getPublicKey(alias) ?: throw GeneralSecurityException("Key for this alias wasn't generated")
        val sig = Signature.getInstance(signatureAlgorithm)
        sig.initVerify(publicKey)
        sig.update(message)
        return sig.verify(signature)
    }

    override fun getSignature(alias: String): Signature? {
        // No private key for the alias gives null rather than an exception.
        val privateKey = getPrivateKey(alias) ?: return null
        val signature = Signature.getInstance(signatureAlgorithm)
        signature.initSign(privateKey)
        return signature
    }

    override fun algorithm(): String = KeyProperties.KEY_ALGORITHM_RSA

    /**
     * RS256 is the JWS name for SHA256withRSA.
     */
    override fun jwsAlg(): String = "RS256"

    override fun generateAndStoreKeyPair(alias: String, userVerification: Boolean) {
        // With userVerification true, the platform key store lets the private key be used only
        // after the user authenticates.
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
            .setUserAuthenticationRequired(userVerification)
            .build()
        val keyPairGenerator = KeyPairGenerator.getInstance(algorithm(), deviceKeyStore.keyStore.provider)
        keyPairGenerator.initialize(spec)
        keyPairGenerator.generateKeyPair()
    }

    override fun generateAndStoreKeyPair(alias: String, keyType: String) {
        // For example, "userVerificationBioOrPin" gives true, while "proofOfPossession" gives
        // false, as any name outside the set does.
        generateAndStoreKeyPair(alias, keyType in userVerificationKeyTypes)
    }

    /**
     * Uses the certificate the key store holds for the pair; an unknown alias yields null.
     */
    override fun getPublicKey(alias: String): PublicKey? = deviceKeyStore.keyStore.getCertificate(alias)?.publicKey

    /**
     * as? turns a missing entry, or a non-private key such as an AES secret under that alias, into
     * null.
     */
    override fun getPrivateKey(alias: String, password: String?): PrivateKey? = deviceKeyStore.getKeyEntry(alias, password) as? PrivateKey

    override fun isFipsCompliant(): Boolean = false
}
