/*
 * Models the MyAccount enrollment answer: unlike DeviceAuthenticatorEnrollment, methods is a
 * single push object rather than a list, and the push method carries its own pending link.
 */
package com.okta.devices.data.dto.enrollment.myaccount

import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.enrollment.Device
import com.okta.devices.data.dto.enrollment.User
import kotlinx.serialization.Serializable

/**
 * A MyAccount enrollment as the server answers it.
 */
@Serializable
data class EnrollmentResponseBody(
    val enrollmentId: String,
    val authenticatorId: String,
    val createdDate: String,
    val lastUpdated: String,
    val device: Device,
    val user: User,
    val methods: EnrolledMethods,
    val links: SelfLink,
)

@Serializable
data class EnrolledMethods(val push: EnrolledPushMethod)

/**
 * Every field is required, links included; the creation time is named createdDate here, not
 * created as in EnrolledMethod.
 */
@Serializable
data class EnrolledPushMethod(
    val id: String,
    val createdDate: String,
    val lastUpdated: String,
    val links: PendingLink,
)

@Serializable
data class PendingLink(val pending: Href)

@Serializable
data class SelfLink(val self: Href)
