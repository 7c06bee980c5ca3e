package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

/**
 * A JSON web key: n and e for RSA keys, crv, x and y for EC keys.
 */
@Serializable
data class JsonWebKeys(
    val kty: String,
    val alg: String,
    val kid: String,
    val use: String? = null,
    val n: String? = null,
    val e: String? = null,
    val crv: String? = null,
    val x: String? = null,
    val y: String? = null,
)
