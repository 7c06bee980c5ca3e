/*
 * Keeps push tokens and signal configurations in memory for each device. Request JSON goes through
 * the schema validator, and signed signal reports go through the JWT validator with the key
 * store's test signer; each failure becomes a Result failure. A device must get a configuration,
 * through configuration() or setSignalConfiguration(), before signals() accepts a report, and each
 * accepted report moves the stored collection time forward.
 */
package com.okta.devices.fake.server.service.signals

import com.okta.devices.data.dto.signals.SignalConfigurationRequestBody
import com.okta.devices.fake.generator.signals.SignalConfigurationGenerator
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.validator.signals.SignalJsonSchemaValidator
import com.okta.devices.fake.server.validator.signals.SignalJsonSchemaValidatorImpl
import com.okta.devices.fake.server.validator.signals.SignalJwtValidator
import com.okta.devices.fake.server.validator.signals.SignalJwtValidatorImpl
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.toJson
import com.okta.devices.request.DeviceResult
import org.json.JSONObject
import java.time.Instant
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SignalServiceImpl(
    val baseUrl: String,
    val keyStore: FakeKeyStore,
    override val jsonValidator: SignalJsonSchemaValidator = SignalJsonSchemaValidatorImpl(),
    override val jwtValidator: SignalJwtValidator = SignalJwtValidatorImpl(),
    private val signalConfigurationGenerator: SignalConfigurationGenerator = SignalConfigurationGenerator(
        baseUrl
    ),
) : SignalService {

    /**
     * Maps a device id to its last reported push token; writes lock on this map.
     */
    private val _deviceTokens = mutableMapOf<String, String>()

    private val _configurations = mutableMapOf<String, SignalConfigurationRequestBody>()

    override val deviceTokens: Map<String, String>
        get() = _deviceTokens.toMap()

    /**
     * Returns a copy taken under the lock, so later writes do not show up in a map already
     * returned.
     */
    override val configurations: Map<String, SignalConfigurationRequestBody>
        get() = synchronized(_configurations) { _configurations.toMap() }

    override fun deviceToken(deviceId: String, requestJson: String): Result<Unit> {
        return runCatching {
            // A schema error stops the request before parsing: the validator's own exception is
            // thrown, or a generic validation error, and runCatching turns it into a failure.
            jsonValidator.validatePatchDeviceTokenUpdate(requestJson).errorResponseOrNull()?.apply {
                throw exception ?: ServerError.Validation()
            }

            val deviceToken = FakeData.testSerializer.parseToJsonElement(requestJson)
                .jsonObject["pushToken"]?.jsonPrimitive?.content
            synchronized(_deviceTokens) {
                // If the request has no pushToken, deviceToken is null, so checkNotNull throws and
                // nothing is stored.
                _deviceTokens[deviceId] = checkNotNull(deviceToken)
            }
        }
    }

    /**
     * A newly generated configuration starts collecting now; it is stored only after it passes
     * validation, so later calls return that stored one.
     */
    override fun configuration(deviceId: String): Result<String> {
        // If there isn't one, generate a new one.
        val signalConfiguration = configurations[deviceId] ?: signalConfigurationGenerator.createSignalConfiguration(deviceId, nextCollectTime = Instant.now().toEpochMilli())

        val signalConfigurationJson = signalConfiguration.toJson()

        return when (val result = jsonValidator.validateSignalConfiguration(signalConfigurationJson)) {
            is DeviceResult.Error -> {
                Result.failure(result.error.exception ?: ServerError.Validation())
            }
            is DeviceResult.Success -> {
                // Now that we know the returned SignalConfiguration was valid, store it to our map.
                synchronized(_configurations) { _configurations[deviceId] = signalConfiguration }
                Result.success(signalConfigurationJson)
            }
        }
    }

    override fun signals(deviceId: String, requestJson: String): Result<String> {
        return kotlin.runCatching {
            // Unlike configuration(), this does not generate a missing entry; a report sent before
            // any configuration exists fails with NotFound.
            val signalConfiguration = configurations[deviceId] ?: throw ServerError.NotFound()

            // If the body has no signalsResponse, getString throws, and that also ends as a
            // failure.
            val signalsResponse = JSONObject(requestJson).getString("signalsResponse")

            val payload =
                when (val result =
                    jwtValidator.validateSignalsJwt(signalsResponse, keyStore.testSigner)
                ) {
                    is DeviceResult.Error -> throw result.error.exception ?: ServerError.Validation()
                    is DeviceResult.Success -> result.value
                }

            val signalProviderNames = payload.signalProviders.map { it.name }
            // Every configured provider name must appear in the report, unless the report lists no
            // providers at all: with A and B configured, a report of only A fails, while an empty
            // report passes.
            if (payload.signalProviders.isNotEmpty() && !signalProviderNames.containsAll(signalConfiguration.signalProviders.map { it.name })) {
                throw ServerError.MissingSignals()
            }

            // With the default interval, a nextCollectTime of 1000 becomes 4000; a null time stays
            // null.
            val newConfig =
                signalConfiguration.copy(nextCollectTime = signalConfiguration.nextCollectTime?.plus(interval()))
            synchronized(_configurations) {
                // Store the new configuration onto the map.
                _configurations[deviceId] = newConfig
            }

            newConfig.toJson()
        }
    }

    /**
     * Overwrites any existing configuration without validating it.
     */
    override fun setSignalConfiguration(
        deviceId: String,
        signalConfiguration: SignalConfigurationRequestBody
    ): Result<Unit> = runCatching {
        synchronized(_configurations) {
            // Store the new configuration onto the map.
            _configurations[deviceId] = signalConfiguration
        }
    }

    override fun deleteAll() {
        synchronized(_configurations) {
            _configurations.clear()
        }
        synchronized(_deviceTokens) {
            _deviceTokens.clear()
        }
    }

}
