package com.okta.devices.storage.model

/**
 * A key in the JSON Web Key format structure.
 */
data class Jwk(
    val kty: String = "",
    val alg: String = "",
    val kid: String = "",
    val kpr: String = "",
    val use: String? = null,

    // For EC keys only
    val crv: String? = null,

    // For EC keys only
    val x: String? = null,

    // For EC keys only
    val y: String? = null,

    // For RSA keys only
    val n: String? = null,

    val e: String? = null,

    /**
     * Indicates if the key is FIPS compliant.
     */
    val isFipsCompliant: Boolean = false
)
