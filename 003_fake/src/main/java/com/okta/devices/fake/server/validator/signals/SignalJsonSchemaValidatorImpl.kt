/*
 * Validates JSON text against a schema resource: both interface methods delegate to one private
 * helper that loads the schema, resolves its classpath URI and runs the validator SchemaUtils
 * builds.
 */
package com.okta.devices.fake.server.validator.signals

import com.okta.devices.fake.server.validator.SchemaUtils
import com.okta.devices.request.DeviceResult
import org.json.JSONObject
import org.json.JSONTokener
import java.net.URI

class SignalJsonSchemaValidatorImpl : SignalJsonSchemaValidator {
    private fun validate(json: String, file: String): DeviceResult<Boolean> {
        return try {
            val rawSchema = JSONObject(JSONTokener(SchemaUtils.getSchema(file)))
            // When the classloader or resource is null, a URI built from an empty string is used
            // instead.
            val schemaUri = javaClass.classLoader?.getResource(file)?.toURI() ?: URI("")
            SchemaUtils.buildValidator(rawSchema, schemaUri).validate(JSONObject(JSONTokener(json)))
            DeviceResult.Success(true)
        } catch (error: Throwable) {
            // Schema loading, JSON parsing and validation failures all return errorResult with the
            // checked json.
            SchemaUtils.errorResult(error, json)
        }
    }

    override fun validateSignalConfiguration(json: String, file: String) = validate(json, file)

    override fun validatePatchDeviceTokenUpdate(json: String, file: String) = validate(json, file)
}
