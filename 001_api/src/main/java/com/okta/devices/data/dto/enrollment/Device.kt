/*
 * Models the device part of an enrollment answer: ids, status and timestamps as strings, plus an
 * optional hardware Profile and optional DeviceLinks.
 */
package com.okta.devices.data.dto.enrollment

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val id: String,
    val status: String,
    val created: String,
    val lastUpdated: String,
    val profile: Profile? = null,
    val links: DeviceLinks? = null,
    val clientInstanceId: String,
)

/**
 * All five links are non-null without defaults, so a links object missing any of them fails to
 * decode.
 */
@Serializable
data class DeviceLinks(
    val self: Href,
    val suspend: Href,
    val users: Href,
    val activate: Href,
    val deactivate: Href,
)

/**
 * The five descriptive fields are required when decoding; only the hardware identifiers from
 * serialNumber on may be absent.
 */
@Serializable
data class Profile(
    val displayName: String,
    val platform: String,
    val manufacturer: String,
    val model: String,
    val osVersion: String,
    val serialNumber: String? = null,
    val imei: String? = null,
    val meid: String? = null,
    val udid: String? = null,
    val sid: String? = null,
)
