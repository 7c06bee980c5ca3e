package com.okta.devices.model.local

import kotlinx.serialization.Serializable

/**
 * One pending challenge: the payload version and the challenge JWS.
 */
@Serializable
data class PendingChallenge(
    val payloadVersion: String,
    val challenge: String,
)
