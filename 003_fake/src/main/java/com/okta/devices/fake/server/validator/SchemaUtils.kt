/*
 * Supports JSON schema checks in the fake server by loading schema text from the class path,
 * building an everit Schema whose references resolve from class-path resources, and turning
 * validation exceptions into DeviceResult errors.
 */
package com.okta.devices.fake.server.validator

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

object SchemaUtils {

    fun getSchema(path: String): String {
        // A missing resource gives a null stream, and the function then returns an empty string
        // instead of throwing.
        val inputStream = javaClass.classLoader?.getResourceAsStream(path)

        inputStream?.let {
            val buffer = inputStream.use { it.readBytes() }
            val outputStream = ByteArrayOutputStream()
            outputStream.write(buffer)
            return outputStream.toString(Charsets.UTF_8.name())
        } ?: return ""
    }

    /**
     * resolutionScope is the base URI that relative $ref values resolve against before the schema
     * client fetches them.
     */
    fun buildValidator(schemaObject: JSONObject, resolutionScope: URI): Schema {
        return SchemaLoader.builder()
            // Referenced schemas are looked up under "schemas/" first, then on the class path
            .schemaClient(SchemaClient { url ->
                javaClass.classLoader?.getResourceAsStream("schemas/$url")
                    ?: SchemaClient.classPathAwareClient().get(url)
            })
            .schemaJson(schemaObject)
            .resolutionScope(resolutionScope)
            .build()
            .load()
            .build()
    }

    fun errorResult(throwable: Throwable, json: String, isJsonArray: Boolean = false): DeviceResult.Error {
        if (throwable is ValidationException) {
            // The everit error tree is printed with four-space indentation and reused as the error
            // summary.
            val summary = throwable.toJSON().toString(4)
            println("Schema validation error: $summary")
            // json must parse as an array when isJsonArray is true and as an object otherwise, or
            // this throws out of the function.
            val data = if (isJsonArray) JSONArray(json).toString(4) else JSONObject(json).toString(4)
            println(data)
            return throwable.deviceError(summary)
        }
        throwable.printStackTrace()
        return throwable.deviceError()
    }
}
