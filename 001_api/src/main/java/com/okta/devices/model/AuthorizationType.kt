package com.okta.devices.model

/**
 * The scheme that prefixes the token in an Authorization header.
 */
enum class AuthorizationType(val value: String) {
    BEARER("Bearer"),
    SSWS("SSWS"),
}
