/*
 * Wraps another JsonSchemaValidator and passes most calls through unchanged. For enroll responses,
 * enroll requests and update requests it substitutes fixed MyAccount schema files. The inner
 * validator defaults to JsonSchemaValidatorImpl.
 */
package com.okta.devices.fake.server.validator

import com.okta.devices.request.DeviceResult

class JsonSchemaValidatorMyAccount(
    private val validator: JsonSchemaValidator = JsonSchemaValidatorImpl()
) : JsonSchemaValidator {

    override fun validateAppAuthenticatorConfig(json: String, file: String): DeviceResult<Boolean> =
        validator.validateAppAuthenticatorConfig(json, file)

    override fun validatePolicyResponse(json: String, file: String): DeviceResult<Boolean> =
        validator.validatePolicyResponse(json, file)

    override fun validatePendingChallengeResponse(json: String, file: String): DeviceResult<Boolean> =
        validator.validatePendingChallengeResponse(json, file)

    override fun validateUpdateResponse(json: String, file: String): DeviceResult<Boolean> =
        validator.validateUpdateResponse(json, file)

    override fun validate(json: String, isJsonArray: Boolean, file: String): DeviceResult<Boolean> =
        validator.validate(json, isJsonArray, file)

    /**
     * The file argument is ignored. The MyAccount response schema is applied through the inner
     * validator's enroll-request method, which in JsonSchemaValidatorImpl parses the payload as an
     * object, just as validateEnrollResponse does.
     */
    override fun validateEnrollResponse(json: String, file: String): DeviceResult<Boolean> =
        validator.validateEnrollRequest(json, "schemas/myaccount_enroll_response.json")

    // MyAccount enroll requests are always checked against the MyAccount schema,
    // whatever file is passed in
    override fun validateEnrollRequest(json: String, file: String): DeviceResult<Boolean> =
        validator.validateEnrollRequest(json, "schemas/myaccount_enroll_request.json")

    /**
     * The file argument is ignored here as well, and update requests are always checked against
     * the patch update schema.
     */
    override fun validateUpdateRequest(json: String, file: String): DeviceResult<Boolean> =
        validator.validateUpdateRequest(json, "schemas/patch_update_request.json")
}
