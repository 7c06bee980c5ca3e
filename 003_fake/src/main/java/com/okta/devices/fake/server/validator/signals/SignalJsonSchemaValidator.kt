/*
 * Declares checks of JSON text against signals schema resources, one for configuration responses
 * and one for device-token patch requests, each returning a DeviceResult.
 */
package com.okta.devices.fake.server.validator.signals

import com.okta.devices.request.DeviceResult

interface SignalJsonSchemaValidator {
    fun validateSignalConfiguration(
        json: String,
        file: String = "schemas/signals/configuration_response_schema.json"
    ): DeviceResult<Boolean>

    fun validatePatchDeviceTokenUpdate(
        json: String,
        file: String = "schemas/signals/patch_update_device_token_request.json"
    ): DeviceResult<Boolean>
}
