/*
 * Serializable pair of type and format strings; neither has a default, so both must be present
 * when decoded.
 */
package com.okta.devices.fake.server.data.signals

import kotlinx.serialization.Serializable

@Serializable
data class Configuration(
    val type: String,
    val format: String,
)
