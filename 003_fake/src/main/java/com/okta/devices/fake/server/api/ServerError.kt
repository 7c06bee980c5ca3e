/*
 * Defines a sealed set of exception types for fake-server failures, so a when over ServerError can
 * cover every case without an else branch. Each subclass only forwards an optional cause. None
 * carries a message, because Exception() is built without one.
 */
package com.okta.devices.fake.server.api

internal sealed class ServerError(override val cause: Throwable? = null) : Exception() {
    class MissingSignals(cause: Throwable? = null) : ServerError(cause)
    class InvalidToken(cause: Throwable? = null) : ServerError(cause)
    class FipsRequired(cause: Throwable? = null) : ServerError(cause)
    class Unauthorized(cause: Throwable? = null) : ServerError(cause)
    class InvalidUser(cause: Throwable? = null) : ServerError(cause)
    class InvalidEnrollment(cause: Throwable? = null) : ServerError(cause)
    class NotFound(cause: Throwable? = null) : ServerError(cause)
    class InvalidHeaders(cause: Throwable? = null) : ServerError(cause)
    class Validation(cause: Throwable? = null) : ServerError(cause)
    class BadMethod(cause: Throwable? = null) : ServerError(cause)
    class UserVerificationRequired(cause: Throwable? = null) : ServerError(cause)
}
