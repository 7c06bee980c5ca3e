package com.okta.devices.data.dto.enrollment

import kotlinx.serialization.Serializable

/**
 * An enrollment as the server answers it: the device, the user and the enrolled methods.
 */
@Serializable
data class DeviceAuthenticatorEnrollment(
    val enrollmentId: String,
    val authenticatorId: String,
    val authenticatorKey: String,
    val status: String,
    val type: String,
    val device: Device,
    val user: User,
    val methods: List<EnrolledMethod>,
    val created: String,
    val lastUpdated: String,
)
