/*
 * kotlinx serialization maps each standard JWT claim property to a JSON key of the same name.
 */
package com.okta.devices.fake.server.data.signals

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizationJwtBody(
    val iss: String,
    val aud: String,
    val sub: String,
    val exp: Long,
    val iat: Long,
    val nbf: Long,
    val jti: String,
)
