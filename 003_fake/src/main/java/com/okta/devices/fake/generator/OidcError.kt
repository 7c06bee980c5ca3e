package com.okta.devices.fake.generator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An OAuth error response, for example "invalid_grant".
 */
@Serializable
data class OidcError(
    val error: String,
    @SerialName("error_description") val errorDescription: String?,
)
