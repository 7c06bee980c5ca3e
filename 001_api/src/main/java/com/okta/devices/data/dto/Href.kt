package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

/**
 * A link; hints.allow lists the HTTP methods it accepts.
 */
@Serializable
data class Href(val href: String, val hints: Hints)

@Serializable
data class Hints(val allow: List<String>)

@Serializable
data class Logo(val name: String, val href: String, val type: String)
