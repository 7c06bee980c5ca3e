/*
 * Holds TOTP settings: interval and passcode length as integers, a user-verification flag, and the
 * remaining values as strings.
 */
package com.okta.devices.storage.model

data class TotpInformation(
    val totpTimeIntervalInSeconds: Int,
    val totpEncoding: String,
    val totpAlgorithm: String,
    val totpPassCodeLength: Int,
    val totpEncryptedSharedSecret: String,
    val userVerificationEnabled: Boolean,
    val initializationVector: String
)
