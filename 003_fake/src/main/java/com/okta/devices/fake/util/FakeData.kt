/*
 * Supplies fixed constants and one shared JSON configuration for building fake payloads; the
 * timestamps are set once, when the object is first used.
 */
package com.okta.devices.fake.util

import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json

/**
 * Shared test constants and serializer settings.
 */
object FakeData {
    /**
     * Lenient, pretty-printing serializer that omits null values.
     */
    val testSerializer = Json {
        // Defaults are written out, unknown keys are skipped, and absent nulls are not emitted.
        encodeDefaults = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
        prettyPrint = true
    }

    const val RS256 = "RS256"
    const val ES256 = "ES256"
    const val APP_TYPE = "app"
    const val KEY_PROTECTION = "ANY"
    val algorithms = arrayListOf(ES256, RS256)
    /**
     * Both values keep the time of the first access for the rest of the process.
     */
    val createdDate: String = ZonedDateTime.now(ZoneOffset.UTC).toString()
    val lastUpdated: String = ZonedDateTime.now(ZoneOffset.UTC).toString()
}
