package com.okta.devices.data.dto.signals

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable

/**
 * A device's signal configuration: the providers to collect and when. Times are epoch
 * milliseconds.
 */
@Serializable
data class SignalConfigurationRequestBody(
    val signalProviders: List<SignalProviderBody>,
    val minCollectInterval: Long,
    val nextCollectTime: Long?,
    val fullGeneration: Boolean,
    val retryOnEvaluationFailure: Int,
    val links: SignalsLink,
)

@Serializable
data class SignalProviderBody(val name: String, val signals: List<String>? = null)

@Serializable
data class SignalsLink(val self: Href)
