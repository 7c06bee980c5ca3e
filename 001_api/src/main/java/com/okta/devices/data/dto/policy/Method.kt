package com.okta.devices.data.dto.policy

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable

/**
 * A method a policy offers. Push and signed nonce methods use algs, keyProtection and
 * transactionTypes; TOTP methods use the other settings.
 */
@Serializable
data class Method(
    val type: String,
    val status: String,
    val settings: Settings,
    val _links: MethodLinks? = null,
)

@Serializable
data class MethodLinks(val self: Href, val deactivate: Href)

@Serializable
data class Settings(
    val algs: List<String>? = null,
    val keyProtection: String? = null,
    val transactionTypes: List<String>? = null,
    val encoding: String? = null,
    val algorithm: String? = null,
    val timeIntervalInSeconds: Int? = null,
    val passCodeLength: Int? = null,
)
