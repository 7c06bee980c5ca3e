/*
 * Declares string encryption keyed by an alias in a DeviceKeyStore, where generateAndStoreKey
 * creates the key that encrypt and decrypt name.
 */
package com.okta.devices.api.security

import java.security.GeneralSecurityException

interface EncryptionProvider {
    val deviceKeyStore: DeviceKeyStore

    @Throws(GeneralSecurityException::class)
    fun encrypt(alias: String, message: String): Pair<String, String>

    /**
     * The IV comes in separately as raw bytes, while encrypt returns a pair of strings.
     */
    @Throws(GeneralSecurityException::class)
    fun decrypt(alias: String, message: String, iv: ByteArray): String

    fun algorithm(): String
    fun generateAndStoreKey(alias: String)
    fun isFipsCompliant(): Boolean
}
