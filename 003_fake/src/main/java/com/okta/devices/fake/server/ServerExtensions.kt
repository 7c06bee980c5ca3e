/*
 * Extension helpers for the fake device server built on OkHttp's MockWebServer: they check a
 * recorded request's bearer JWT, load classpath resources into Okio buffers, and turn throwables
 * into JSON error responses. A request handler can call validateAuthorizationJwt first and, when
 * something throws, map the throwable with mockErrorResponse or badRequest so the client receives
 * a status code and an ErrorResponse body. No state is shared between the functions, and each call
 * builds a new result.
 */
package com.okta.devices.fake.server

import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.validator.JwtValidator
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.toJson
import com.okta.devices.model.AuthorizationType
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.errorResponse
import com.okta.devices.request.DeviceResult
import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.security.SignatureException
import java.net.HttpURLConnection
import java.security.KeyPair
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.everit.json.schema.ValidationException

/**
 * Returns the token's claims on success. Every failure is an Error with AUTHENTICATION_EXCEPTION;
 * it carries the validator's exception when there is one, and no exception when the header is
 * missing or lacks the bearer prefix.
 */
fun RecordedRequest.validateAuthorizationJwt(
    jwtValidator: JwtValidator,
    keyPair: KeyPair
): DeviceResult<Claims> {
    // The prefix plus one separator character is stripped before validation, so with a
    // six-character prefix the first seven characters are dropped and the rest is passed on as the
    // raw token.
    return getHeader("Authorization")?.let { bearer ->
        if (bearer.startsWith(AuthorizationType.BEARER.value)) bearer else null
    }?.let { jwt ->
        when (
            val claims = jwtValidator.validateAuthorizationJwt(
                jwt.drop(AuthorizationType.BEARER.value.length + 1),
                keyPair
            )
        ) {
            is DeviceResult.Success -> DeviceResult.Success(claims.value)
            is DeviceResult.Error -> DeviceResult.Error(
                ErrorResponse(
                    errorCode = ErrorCode.AUTHENTICATION_EXCEPTION.value,
                    exception = claims.exceptionOrNull()
                )
            )
        }
    } ?: DeviceResult.Error(
        ErrorResponse(
            errorCode = ErrorCode.AUTHENTICATION_EXCEPTION.value
        )
    )
}

/**
 * Reads a classpath resource fully into a new Buffer; a null loader or a resource that is not
 * found yields an empty buffer rather than an error.
 */
fun ClassLoader?.getAsset(file: String): Buffer {
    return Buffer().apply {
        // use closes the stream after reading, even if the write throws.
        if (this@getAsset != null) this@getAsset.getResourceAsStream(file)?.use { stream ->
            this.write(stream.readBytes())
        }
    }
}

/**
 * Maps a throwable to an HTTP status and an ErrorResponse JSON body. Branches are tested top to
 * bottom, so the first matching type wins, and anything unmatched becomes a 500 built from the
 * message alone.
 */
fun Throwable.mockErrorResponse(): MockResponse {
    // Most branches report the throwable's own message as the summary and its cause as the
    // exception. InvalidEnrollment reports the cause's message instead, so its summary is null
    // when there is no cause, and the authentication branch attaches the throwable itself.
    return when (this) {
        is ServerError.FipsRequired -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.FIPS_COMPLIANCE_ERROR.value,
                    errorSummary = message,
                    exception = cause
                ).toJson()
            )
        is ServerError.UserVerificationRequired -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.BIOMETRICS_COMPLIANCE_ERROR.value,
                    errorSummary = message,
                    exception = cause
                ).toJson()
            )
        is ServerError.NotFound -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_NOT_FOUND)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.RESOURCE_NOT_FOUND.value,
                    errorSummary = message,
                    exception = cause,
                ).toJson()
            )
        is ServerError.InvalidEnrollment -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_NOT_FOUND)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.ENROLLMENT_INACTIVE.value,
                    errorSummary = cause?.message,
                    exception = cause,
                ).toJson()
            )
        is ServerError.InvalidUser -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_NOT_FOUND)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.INVALID_USER_ID.value,
                    errorSummary = message,
                    exception = cause,
                ).toJson()
            )
        is ServerError.BadMethod -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_BAD_METHOD)
            .setBody(
                ErrorResponse(
                    errorCode = "E0000022",
                    errorSummary = message,
                    exception = cause
                ).toJson()
            )
        is ServerError.InvalidHeaders -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.API_VALIDATION.value,
                    errorSummary = message,
                    exception = cause
                ).toJson()
            )
        is ServerError.InvalidToken -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.INVALID_TOKEN.value,
                    errorSummary = message,
                    exception = cause
                ).toJson()
            )
        is ServerError.Validation,
        is ValidationException -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.API_VALIDATION.value,
                    errorSummary = message,
                    exception = cause
                ).toJson()
            )
        is ServerError.Unauthorized,
        is SignatureException,
        is ExpiredJwtException -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
            .setBody(
                ErrorResponse(
                    errorCode = ErrorCode.AUTHENTICATION_EXCEPTION.value,
                    errorSummary = message,
                    exception = this
                ).toJson()
            )
        else -> MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_INTERNAL_ERROR)
            .setBody(errorResponse(message).toJson())
    }
}

/**
 * Unlike mockErrorResponse, this always answers 400 with API_VALIDATION whatever the throwable's
 * type. It attaches the throwable itself and only the given summary, which is null by default, and
 * encodes through FakeData.testSerializer explicitly.
 */
fun Throwable.badRequest(summary: String? = null): MockResponse = MockResponse()
    .setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST)
    .setBody(
        FakeData.testSerializer.encodeToString(
            ErrorResponse.serializer(),
            ErrorResponse(
                errorCode = ErrorCode.API_VALIDATION.value,
                errorSummary = summary,
                exception = this
            )
        )
    )

/**
 * Builds the base URL from the server's host name and port with a fixed https scheme.
 */
fun MockWebServer.baseUrl(): String = "https://$hostName:$port"
