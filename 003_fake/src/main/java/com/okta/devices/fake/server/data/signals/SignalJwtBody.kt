/*
 * Carries a signal JWT's payload: standard claims plus user IDs, collection time and provider
 * results.
 */
package com.okta.devices.fake.server.data.signals

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys.
 */
@Serializable
data class SignalJwtBody(
    val iss: String,
    val aud: String,
    val sub: String,
    val exp: Long,
    val iat: Long,
    val nbf: Long,
    val jti: String,
    val userIds: List<String>,
    val timeCollected: Long,
    val signalProviders: List<SignalProviderResult>
)
