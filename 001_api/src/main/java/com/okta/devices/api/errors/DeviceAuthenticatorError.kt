/*
 * Models the library's failures as one sealed exception hierarchy, so a Kotlin `when` over it can
 * be exhaustive. Each subclass passes its summary up as the Exception message along with an
 * optional cause, and each adds an errorCode string. SecurityError groups the security-related
 * subtypes under a second sealed level.
 */
package com.okta.devices.api.errors

sealed class DeviceAuthenticatorError(
    val summary: String,
    cause: Throwable?,
) : Exception(summary, cause) {
    class NetworkError(val errorCode: String, summary: String, cause: Throwable?) :
        DeviceAuthenticatorError(summary, cause)

    class ServerApiError(val errorCode: String, summary: String, cause: Throwable?) :
        DeviceAuthenticatorError(summary, cause)

    class LocalResourceError(val errorCode: String, summary: String, cause: Throwable?) :
        DeviceAuthenticatorError(summary, cause)

    class InternalDeviceError(val errorCode: String, summary: String, cause: Throwable?) :
        DeviceAuthenticatorError(summary, cause)

    /**
     * Callers can catch all four security subtypes through this one type or match each separately.
     * Unlike the first four classes, cause defaults to null here.
     */
    sealed class SecurityError(val errorCode: String, summary: String, cause: Throwable? = null) :
        DeviceAuthenticatorError(summary, cause) {
        class InvalidToken(errorCode: String, summary: String, cause: Throwable? = null) :
            SecurityError(errorCode, summary, cause)

        class SecurityException(errorCode: String, summary: String, cause: Throwable? = null) :
            SecurityError(errorCode, summary, cause)

        class UserVerificationRequired(errorCode: String, summary: String, cause: Throwable? = null) :
            SecurityError(errorCode, summary, cause)

        class UserVerificationFailed(errorCode: String, summary: String, cause: Throwable? = null) :
            SecurityError(errorCode, summary, cause)
    }

    class UnsupportedTransactionType(val errorCode: String, summary: String, cause: Throwable? = null) :
        DeviceAuthenticatorError(summary, cause)

    /**
     * Also records the orgId of the signal operation that failed, placed before the defaulted
     * cause.
     */
    class SignalError(
        val errorCode: String,
        summary: String,
        val orgId: String,
        cause: Throwable? = null
    ) : DeviceAuthenticatorError(summary, cause)
}
