package com.okta.devices.fake.generator.signals

import com.okta.devices.data.dto.Hints
import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.signals.SignalConfigurationRequestBody
import com.okta.devices.data.dto.signals.SignalProviderBody
import com.okta.devices.data.dto.signals.SignalsLink
import java.util.concurrent.TimeUnit

/**
 * Builds the signal configuration a device gets when none was set for it. Signals are posted to
 * the device's signals path under `baseUrl`.
 */
class SignalConfigurationGenerator(private val baseUrl: String) {

    fun createSignalConfiguration(deviceId: String, nextCollectTime: Long) = SignalConfigurationRequestBody(
        signalProviders = listOf(
            SignalProviderBody("com.okta.device.integrity"),
            SignalProviderBody("com.okta.device.attestation"),
            SignalProviderBody("com.okta.device.malware"),
        ),
        minCollectInterval = TimeUnit.MINUTES.toMillis(15),
        nextCollectTime = nextCollectTime,
        fullGeneration = false,
        retryOnEvaluationFailure = 3,
        links = SignalsLink(Href("$baseUrl/idp/device/$deviceId/signals", Hints(listOf("POST")))),
    )
}
