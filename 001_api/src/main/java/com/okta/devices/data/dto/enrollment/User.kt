/*
 * Holds the enrolled user's id and username, both required when decoding.
 */
package com.okta.devices.data.dto.enrollment

import kotlinx.serialization.Serializable

@Serializable
data class User(val id: String, val username: String)
