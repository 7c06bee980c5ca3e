/*
 * Checks a JSON string against a schema resource loaded from the classpath. Each named method
 * forwards to validate with a fixed choice of top-level type: app authenticator config, policy and
 * pending challenge payloads are parsed as arrays, while enroll and update payloads are parsed as
 * objects. Any Throwable from loading, parsing or validating is caught and passed to
 * SchemaUtils.errorResult.
 */
package com.okta.devices.fake.server.validator

import com.okta.devices.request.DeviceResult

import java.net.URI

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class JsonSchemaValidatorImpl : JsonSchemaValidator {

    /**
     * The value returned by the built validator's validate is discarded, so only a thrown
     * exception leads to a failure result; otherwise the result is Success(true).
     */
    override fun validate(json: String, isJsonArray: Boolean, file: String): DeviceResult<Boolean> =
        try {
            SchemaUtils.buildValidator(
                JSONObject(JSONTokener(SchemaUtils.getSchema(file))),
                javaClass.classLoader?.getResource(file)?.toURI() ?: URI("")
            ).validate(
                if (isJsonArray) {
                    JSONArray(JSONTokener(json))
                } else {
                    JSONObject(JSONTokener(json))
                }
            )
            DeviceResult.Success(true)
        } catch (t: Throwable) {
            SchemaUtils.errorResult(t, json, isJsonArray)
        }

    override fun validateAppAuthenticatorConfig(json: String, file: String): DeviceResult<Boolean> =
        validate(json, true, file)

    override fun validatePolicyResponse(json: String, file: String): DeviceResult<Boolean> =
        validate(json, true, file)

    override fun validatePendingChallengeResponse(json: String, file: String): DeviceResult<Boolean> =
        validate(json, true, file)

    override fun validateEnrollResponse(json: String, file: String): DeviceResult<Boolean> =
        validate(json, false, file)

    override fun validateUpdateResponse(json: String, file: String): DeviceResult<Boolean> =
        validate(json, false, file)

    override fun validateEnrollRequest(json: String, file: String): DeviceResult<Boolean> =
        validate(json, false, file)

    override fun validateUpdateRequest(json: String, file: String): DeviceResult<Boolean> =
        validate(json, false, file)
}
