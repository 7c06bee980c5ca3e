/*
 * Models the MyAccount push enrollment request: methods wraps one push method, whose token, keys
 * and capabilities may each be left out.
 */
package com.okta.devices.data.dto.enroll.myaccount

import com.okta.devices.data.dto.enroll.Keys
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A MyAccount enrollment request, holding the push method.
 */
@Serializable
data class EnrollmentRequestBody(val methods: Methods)

@Serializable
data class Methods(val push: PushMethod)

/**
 * capabilities stays an untyped JsonElement, so any JSON shape passes through without being
 * parsed.
 */
@Serializable
data class PushMethod(
    val pushToken: String? = null,
    val keys: Keys? = null,
    val capabilities: JsonElement? = null,
)
