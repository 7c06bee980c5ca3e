package com.okta.devices.fake.generator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The OpenID discovery document of the fake server: the issuer is the base URL, and the
 * endpoints sit under its /oauth2/v1 path.
 */
@Serializable
data class OidcConfiguration(
    val issuer: String,
    @SerialName("authorization_endpoint") val authorizationEndpoint: String = "$issuer/oauth2/v1/authorize",
    @SerialName("token_endpoint") val tokenEndpoint: String = "$issuer/oauth2/v1/token",
    @SerialName("jwks_uri") val jwksUri: String = "$issuer/oauth2/v1/keys",
    @SerialName("response_types_supported") val responseTypesSupported: List<String> = listOf("code"),
    @SerialName("subject_types_supported") val subjectTypesSupported: List<String> = listOf("public"),
    @SerialName("id_token_signing_alg_values_supported") val idTokenSigningAlgValuesSupported: List<String> = listOf("RS256"),
)
