package com.okta.devices.data.repository

/**
 * Device key types; serializedName is the value on the wire.
 */
enum class KeyType(val serializedName: String) {
    USER_VERIFICATION_KEY("userVerification"),
    USER_VERIFICATION_BIO_OR_PIN_KEY("userVerificationBioOrPin"),
}
