package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

/**
 * The push provider of a policy.
 */
@Serializable
data class Provider(val type: String, val configuration: Configuration)

@Serializable
data class Configuration(val fcm: Fcm)

@Serializable
data class Fcm(val senderId: String)
