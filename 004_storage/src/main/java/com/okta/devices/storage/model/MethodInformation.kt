/*
 * Stores one method's ids, type, state, string timestamps, links, optional keys, TOTP data and
 * push token.
 */
package com.okta.devices.storage.model

/**
 * As a data class, equality and hashing cover all twelve fields.
 */
data class MethodInformation (
    val methodId: String,
    val enrollmentId: String,
    val methodType: String,
    val methodState: State,
    val createdDate: String,
    val lastUpdated: String,
    val links: List<Link>?,
    val proofOfPossessionKey: KeyInformation?,
    val userVerificationKey: KeyInformation?,
    val totpInformation: TotpInformation?,
    val pushToken: String?,
    val transactionTypes: Int
)
