/*
 * Declares JSON Schema checks for request and response payloads. Each named method has a default
 * schema resource path that callers may override, and validate is the general form that also says
 * whether the top-level value is a JSON array.
 */
package com.okta.devices.fake.server.validator

import com.okta.devices.request.DeviceResult

interface JsonSchemaValidator {

    fun validateAppAuthenticatorConfig(
        json: String,
        file: String = "schemas/app_authenticator_configuration.json"
    ): DeviceResult<Boolean>

    fun validatePolicyResponse(
        json: String,
        file: String = "schemas/policy_response.json"
    ): DeviceResult<Boolean>

    fun validatePendingChallengeResponse(
        json: String,
        file: String = "schemas/pending_challenge_response.json"
    ): DeviceResult<Boolean>

    fun validateEnrollResponse(
        json: String,
        file: String = "schemas/enroll_response.json"
    ): DeviceResult<Boolean>

    /**
     * Defaults to the same schema file as validateEnrollResponse, so update and enroll responses
     * are checked against one shape.
     */
    fun validateUpdateResponse(
        json: String,
        file: String = "schemas/enroll_response.json"
    ): DeviceResult<Boolean>

    /**
     * return [DeviceResult] with a Boolean result on success. A message is provided on failure.
     */
    fun validate(
        json: String,
        isJsonArray: Boolean,
        file: String
    ): DeviceResult<Boolean>

    fun validateEnrollRequest(
        json: String,
        file: String = "schemas/enroll_request.json"
    ): DeviceResult<Boolean>

    fun validateUpdateRequest(
        json: String,
        file: String = "schemas/update_request.json"
    ): DeviceResult<Boolean>
}
