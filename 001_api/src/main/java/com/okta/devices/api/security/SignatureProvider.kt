/*
 * Declares signing and verification with key pairs stored in a DeviceKeyStore under an alias, with
 * access to each public and private key.
 */
package com.okta.devices.api.security

import java.security.GeneralSecurityException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature

interface SignatureProvider {
    val deviceKeyStore: DeviceKeyStore

    @Throws(GeneralSecurityException::class)
    fun verify(alias: String, message: ByteArray, signature: ByteArray): Boolean

    @Throws(GeneralSecurityException::class)
    fun getSignature(alias: String): Signature?
    fun algorithm(): String
    /**
     * Reports the JWS algorithm identifier, kept apart from the name returned by algorithm().
     */
    fun jwsAlg(): String

    @Deprecated(message = "Use generateAndStoreKeyPair(alias: String, keyType: String)")
    fun generateAndStoreKeyPair(alias: String, userVerification: Boolean)

    /**
     * Replaces the deprecated overload, taking a key type string instead of a userVerification
     * flag.
     */
    fun generateAndStoreKeyPair(alias: String, keyType: String)
    fun getPublicKey(alias: String): PublicKey?
    fun getPrivateKey(alias: String, password: String? = null): PrivateKey?
    fun isFipsCompliant(): Boolean
}
