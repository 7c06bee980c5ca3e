/*
 * Declares alias-keyed signing operations: generate and store a key pair, read its public or
 * private key, get a Signature, and verify a message.
 */
package com.okta.devices.api.security

import java.security.GeneralSecurityException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature

interface SignatureProvider {

    @Throws(GeneralSecurityException::class)
    fun getSignature(alias: String): Signature?

    @Throws(GeneralSecurityException::class)
    fun verify(alias: String, message: ByteArray, signature: ByteArray): Boolean

    fun getDeviceKeyStore(): DeviceKeyStore

    fun isFipsCompliant(): Boolean

    fun jwsAlg(): String

    fun algorithm(): String

    fun generateAndStoreKeyPair(alias: String, userVerification: Boolean)

    fun getPublicKey(alias: String): PublicKey?

    fun getPrivateKey(alias: String, password: String? = null): PrivateKey?
}
