package com.okta.devices.data.repository

/**
 * Authenticator method types; serializedName is the value on the wire.
 */
enum class MethodType(val serializedName: String) {
    PUSH("push"),
    SIGNED_NONCE("signed_nonce"),
    TOTP("totp"),
    UNKNOWN("unknown");

    companion object {
        /**
         * A name no type carries gives UNKNOWN.
         */
        fun fromString(value: String): MethodType = values().firstOrNull { it.serializedName == value } ?: UNKNOWN
    }
}
