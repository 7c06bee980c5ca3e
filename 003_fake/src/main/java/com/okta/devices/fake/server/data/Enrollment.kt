/*
 * Pairs an enrollment id with its raw JSON request and response bodies.
 */
package com.okta.devices.fake.server.data

data class Enrollment(
    val enrollmentId: String,
    val enrollmentRequestJson: String,
    val enrollmentResponseJson: String,
)
