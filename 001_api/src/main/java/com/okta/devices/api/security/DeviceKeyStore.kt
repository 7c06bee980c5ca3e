/*
 * Wraps a Java KeyStore with per-alias operations for looking up, deleting and inspecting stored
 * keys.
 */
package com.okta.devices.api.security

import java.security.Key
import java.security.KeyStore

interface DeviceKeyStore {

    val keyStore: KeyStore

    fun deleteKeyEntry(alias: String)
    fun isHardwareBackedKeyStore(alias: String): Boolean
    fun requiresUserVerification(alias: String): Boolean
    fun containsAlias(alias: String): Boolean
    /**
     * The password defaults to null when omitted.
     */
    fun getKeyEntry(alias: String, password: String? = null): Key?
}
