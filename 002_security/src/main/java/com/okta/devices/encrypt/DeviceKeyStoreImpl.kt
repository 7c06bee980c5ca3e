/*
 * Wraps the platform key store, loaded once when the object is built. Every lookup goes through
 * getKeyEntry. The two key-property queries read KeyInfo from that entry and answer false for an
 * alias with no key.
 */
package com.okta.devices.encrypt

import android.security.keystore.KeyInfo
import com.okta.devices.api.security.DeviceKeyStore
import java.security.Key
import java.security.KeyFactory
import java.security.KeyStore
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory

/**
 * The platform "AndroidKeyStore": keys live there under their alias, and what a key requires is
 * read from its KeyInfo.
 */
class DeviceKeyStoreImpl : DeviceKeyStore {

    override val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        // A KeyStore must be loaded before any entry can be read; this store takes no input
        // stream.
        load(null)
    }

    override fun deleteKeyEntry(alias: String) = keyStore.deleteEntry(alias)

    override fun isHardwareBackedKeyStore(alias: String): Boolean = keyInfo(alias)?.isInsideSecureHardware ?: false

    override fun requiresUserVerification(alias: String): Boolean = keyInfo(alias)?.isUserAuthenticationRequired ?: false

    override fun containsAlias(alias: String): Boolean = keyStore.containsAlias(alias)

    /**
     * A null password becomes a null char array; an alias with no entry yields null.
     */
    override fun getKeyEntry(alias: String, password: String?): Key? = keyStore.getKey(alias, password?.toCharArray())

    // An unknown alias has no KeyInfo.
    private fun keyInfo(alias: String): KeyInfo? = when (val key = getKeyEntry(alias)) {
        // Secret keys go through SecretKeyFactory, whose getKeySpec is typed as KeySpec and needs
        // the cast; other keys use KeyFactory, whose generic getKeySpec returns KeyInfo directly.
        null -> null
        is SecretKey -> SecretKeyFactory.getInstance(key.algorithm, keyStore.provider).getKeySpec(key, KeyInfo::class.java) as KeyInfo
        else -> KeyFactory.getInstance(key.algorithm, keyStore.provider).getKeySpec(key, KeyInfo::class.java)
    }
}
