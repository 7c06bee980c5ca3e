/*
 * Validates JSON text against JSON Schema files read from the classpath, using the everit schema
 * library. validate reads the schema file as text and parses it. It then builds a Schema whose
 * resolution scope is the schema file's own URL, and checks the payload as either an array or an
 * object. Any throwable raised along the way becomes an Error through errorResult, and a passing
 * check yields Success(true). The typed overrides differ only in the array flag: policy and
 * pending-challenge responses are checked as arrays, and enroll and update payloads as objects.
 */
package com.okta.devices.fake.server

import com.okta.devices.fake.server.api.JsonSchemaValidator
import com.okta.devices.model.deviceError
import com.okta.devices.request.DeviceResult
import java.io.ByteArrayOutputStream
import java.net.URI
import kotlin.text.Charsets
import org.everit.json.schema.Schema
import org.everit.json.schema.ValidationException
import org.everit.json.schema.loader.SchemaClient
import org.everit.json.schema.loader.SchemaLoader
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class JsonSchemaValidatorImpl : JsonSchemaValidator {
    private fun getSchema(path: String): String {
        val inputStream = javaClass.classLoader?.getResourceAsStream(path) ?: return ""
        // use closes the stream once its bytes are read; the bytes are then decoded as UTF-8.
        return inputStream.use { it.readBytes() }
            .let { ByteArrayOutputStream().apply { write(it) }.toString(Charsets.UTF_8.name()) }
    }

    private fun buildValidator(schemaObject: JSONObject, resolutionScope: URI): Schema {
       return SchemaLoader.builder()
            .schemaClient {
                // Each referenced schema id is looked up under "schemas/" on the classpath first;
                // anything not found there goes to the library's class-path-aware client.
                val input = javaClass.classLoader?.getResourceAsStream("schemas/$it")
                if (input == null) {
                    SchemaClient.classPathAwareClient().get(it)
                } else {
                    input
                }
            }
            .schemaJson(schemaObject)
            .resolutionScope(resolutionScope)
            .build()
            .load()
            .build()
    }

    private fun errorResult(throwable: Throwable, json: String, isJsonArray: Boolean = false): DeviceResult.Error {
        if (throwable is ValidationException) {
            // The violation report, indented by 4 spaces, is logged together with the re-parsed
            // payload and also becomes the error message.
            val summary = throwable.toJSON().toString(4)
            println("Schema validation error: $summary")
            println(if (isJsonArray) JSONArray(json).toString(4) else JSONObject(json).toString(4))
            return deviceError(throwable, summary)
        } else {
            // Other failures, such as JSON parse errors, only print a stack trace and yield a
            // plain deviceError.
            throwable.printStackTrace()
        }
        return deviceError(throwable)
    }

    override fun validate(json: String, isJsonArray: Boolean, file: String): DeviceResult<Boolean> {
        return try {
            val schema = getSchema(file)
            val schemaObject = JSONObject(JSONTokener(schema))
            // The schema file's URL serves as the resolution scope, so relative references inside
            // the schema resolve against the file's location.
            val url = javaClass.classLoader?.getResource(file)
            // Schema.validate signals failure only by throwing; let { true } turns a normal return
            // into Success(true).
            DeviceResult.Success(
                buildValidator(
                    schemaObject,
                    resolutionScope = url?.toURI() ?: URI("")
                ).validate(if (isJsonArray) JSONArray(JSONTokener(json)) else JSONObject(JSONTokener(json))).let { true }
            )
        } catch (e: Throwable) {
            errorResult(e, json, isJsonArray)
        }
    }

    override fun validatePolicyResponse(json: String, file: String): DeviceResult<Boolean> {
        return validate(json, true, file)
    }

    override fun validatePendingChallengeResponse(json: String, file: String): DeviceResult<Boolean> {
        return validate(json, true, file)
    }

    override fun validateEnrollResponse(json: String, file: String): DeviceResult<Boolean> {
        return validate(json, false, file)
    }

    override fun validateUpdateResponse(json: String, file: String): DeviceResult<Boolean> {
        return validate(json, false, file)
    }

    override fun validateEnrollRequest(json: String, file: String): DeviceResult<Boolean> {
        return validate(json, false, file)
    }

    override fun validateUpdateRequest(json: String, file: String): DeviceResult<Boolean> {
        return validate(json, false, file)
    }
}
