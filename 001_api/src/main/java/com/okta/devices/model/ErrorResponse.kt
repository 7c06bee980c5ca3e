package com.okta.devices.model

import com.okta.devices.request.DeviceResult
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Error body sent by the server. The exception stays local and is never serialized.
 */
@Serializable
data class ErrorResponse(
    val errorCode: String,
    val errorSummary: String? = null,
    @Transient val exception: Throwable? = null,
)

fun Throwable.errorResponse(summary: String? = message): ErrorResponse =
    ErrorResponse(ErrorCode.INTERNAL_SERVER_ERROR.value, summary, this)

fun Throwable.deviceError(summary: String? = message): DeviceResult.Error = DeviceResult.Error(errorResponse(summary))
