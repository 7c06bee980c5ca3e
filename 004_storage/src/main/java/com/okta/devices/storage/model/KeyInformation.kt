package com.okta.devices.storage.model

/**
 * Unlike Jwk, no field has a default, so isFipsCompliant must always be given.
 */
data class KeyInformation(
    val keyId: String,
    val keyStore: String,
    val keyType: String,
    val algorithm: String,
    val keyAlgorithm: String,
    val keyProtection: String,
    /** Whether the key is FIPS compliant */
    val isFipsCompliant: Boolean
)
