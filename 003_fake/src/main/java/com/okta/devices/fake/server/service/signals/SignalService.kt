/*
 * Declares the contract for a fake signal-collection server: it records device push tokens and
 * per-device signal configurations, serves and advances those configurations, and reports outcomes
 * as a Result rather than throwing.
 */
package com.okta.devices.fake.server.service.signals

import com.okta.devices.data.dto.signals.SignalConfigurationRequestBody
import com.okta.devices.fake.server.validator.signals.SignalJsonSchemaValidator
import com.okta.devices.fake.server.validator.signals.SignalJwtValidator

interface SignalService {

    /**
     * Default step in milliseconds between collection times, 3000 unless overridden.
     */
    fun interval(): Long = 3000

    val deviceTokens: Map<String, String>

    val configurations: Map<String, SignalConfigurationRequestBody>

    val jsonValidator: SignalJsonSchemaValidator

    val jwtValidator: SignalJwtValidator

    fun deviceToken(deviceId: String, requestJson: String): Result<Unit>

    fun configuration(deviceId: String): Result<String>

    fun signals(deviceId: String, requestJson: String): Result<String>

    fun setSignalConfiguration(
        deviceId: String,
        signalConfiguration: SignalConfigurationRequestBody
    ): Result<Unit>

    fun deleteAll()
}
