package com.okta.devices.util

/**
 * Whether a challenge asks for user verification. Sent and read by constant name.
 */
enum class UserVerificationChallenge {
    PREFERRED,
    REQUIRED,
    NONE;

    companion object {
        fun fromString(value: String): UserVerificationChallenge = valueOf(value)
    }
}
