package com.okta.devices.util

/**
 * Whether the user must act on a challenge. Sent and read by constant name.
 */
enum class UserMediationChallenge {
    REQUIRED,
    OPTIONAL,
    NONE;

    companion object {
        fun fromString(value: String): UserMediationChallenge = valueOf(value)
    }
}
