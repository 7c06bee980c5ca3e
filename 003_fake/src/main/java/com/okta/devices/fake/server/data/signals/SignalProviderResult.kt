/*
 * Holds one serializable signal reading with its configuration, collection time and optional error
 * details.
 */
package com.okta.devices.fake.server.data.signals

import kotlinx.serialization.Serializable

/**
 * The null defaults let error and errorCode be absent from decoded input.
 */
@Serializable
data class SignalProviderResult(
    val name: String,
    val signal: String,
    val configuration: Configuration,
    val timeCollected: Long,
    val error: String? = null,
    val errorCode: Int? = null
)
