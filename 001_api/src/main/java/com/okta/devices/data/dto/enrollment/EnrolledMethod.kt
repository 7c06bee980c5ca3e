package com.okta.devices.data.dto.enrollment

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable

/**
 * A method of an enrollment; TOTP methods carry a shared secret.
 */
@Serializable
data class EnrolledMethod(
    val id: String,
    val type: String,
    val created: String,
    val lastUpdated: String,
    val links: PendingNotificationLinks? = null,
    val sharedSecret: String? = null,
)

@Serializable
data class PendingNotificationLinks(val pendingNotifications: Href)
