/*
 * Models one authenticator policy as the server sends it: settings, the offered methods nested
 * under embedded and a set of links, with the push provider optional.
 */
package com.okta.devices.data.dto.policy

import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.Logo
import kotlinx.serialization.Serializable

/**
 * An authenticator policy: its settings, the methods it offers and its links.
 */
@Serializable
data class AuthenticatorPolicy(
    val id: String,
    val key: String,
    val type: String,
    val status: String,
    val name: String,
    val created: String,
    val lastUpdated: String,
    val settings: AuthenticatorSettings,
    val embedded: EmbeddedMethods,
    val _links: AuthenticatorPolicyLinks,
    val provider: Provider? = null,
)

/**
 * All seven links are required; logo alone is a list of Logo entries rather than a single Href.
 */
@Serializable
data class AuthenticatorPolicyLinks(
    val activate: Href,
    val self: Href,
    val methods: Href,
    val deactivate: Href,
    val authenticators: Href,
    val logo: List<Logo>,
    val registration: Href,
)

/**
 * The offered methods sit nested under embedded.methods rather than at the policy's top level.
 */
@Serializable
data class EmbeddedMethods(val methods: List<Method>)
