/*
 * Serializable record of one transaction linking a user, an enrollment and an audience; the
 * challenge JWS may be null, and the type, mediation, verification and method fields fall back to
 * string defaults.
 */
package com.okta.devices.fake.server.data

import com.okta.devices.data.repository.MethodType
import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val transactionId: String,
    val userId: String,
    val enrollmentId: String,
    val aud: String,
    val challengeJws: String? = null,
    val myAccount: Boolean = false,
    val transactionType: String = "LOGIN",
    val userMediation: String = "OPTIONAL",
    val userVerification: String = "PREFERRED",
    val methodType: String = MethodType.PUSH.serializedName,
)
