/*
 * Pairs a status string with an enrollment status string, both immutable.
 */
package com.okta.devices.storage.model

data class State(
    val status: String,
    val enrollmentStatus: String
)
