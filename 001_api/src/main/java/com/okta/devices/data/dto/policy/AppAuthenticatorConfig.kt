package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

/**
 * The MyAccount app authenticator configuration.
 */
@Serializable
data class AppAuthenticatorConfig(
    val authenticatorId: String,
    val orgId: String,
    val authenticatorKey: String,
    val type: String,
    val name: String,
    val created: String,
    val lastUpdated: String,
    val settings: AuthenticatorSettings,
    val supportedMethods: List<Method>,
    val enrollLink: String,
)
