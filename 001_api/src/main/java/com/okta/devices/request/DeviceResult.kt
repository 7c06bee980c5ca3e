package com.okta.devices.request

import com.okta.devices.model.ErrorResponse

/**
 * Outcome of a device call: the value on success, or the error response on failure.
 */
sealed class DeviceResult<out T> {
    data class Success<T>(val value: T) : DeviceResult<T>()

    class Error(val error: ErrorResponse) : DeviceResult<Nothing>()

    fun exceptionOrNull(): Throwable? = errorResponseOrNull()?.exception

    fun errorResponseOrNull(): ErrorResponse? = (this as? Error)?.error

    /**
     * Throws the error's exception, so callers see the original failure (for example a bad
     * signature); an error without one throws an IllegalStateException naming its code.
     */
    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Error -> throw error.exception ?: IllegalStateException(error.errorSummary ?: error.errorCode)
    }
}
