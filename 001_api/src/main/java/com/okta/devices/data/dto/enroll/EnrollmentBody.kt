package com.okta.devices.data.dto.enroll

import com.okta.devices.data.dto.JsonWebKeys
import kotlinx.serialization.Serializable

/**
 * An enrollment request: the methods to enroll with their keys.
 */
@Serializable
data class EnrollmentBody(val methods: List<EnrollmentMethod>)

@Serializable
data class EnrollmentMethod(
    val type: String,
    val keys: Keys? = null,
    val isFipsCompliant: Boolean? = null,
)

@Serializable
data class Keys(
    val proofOfPossession: JsonWebKeys? = null,
    val userVerification: JsonWebKeys? = null,
)
