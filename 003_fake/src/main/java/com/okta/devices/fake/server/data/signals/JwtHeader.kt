package com.okta.devices.fake.server.data.signals

import kotlinx.serialization.Serializable

/**
 * The header of a compact JWT; kid names the key that signed it.
 */
@Serializable
data class JwtHeader(
    val typ: String,
    val alg: String,
    val kid: String,
)
