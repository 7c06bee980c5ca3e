package com.okta.devices.fake.generator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A token response; the JWT bearer grant answers with an access token only.
 */
@Serializable
data class OidcToken(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("id_token") val idToken: String? = null,
    @SerialName("token_type") val tokenType: String = "Bearer",
)
