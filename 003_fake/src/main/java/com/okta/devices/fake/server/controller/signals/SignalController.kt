/*
 * Fake-server controller that serves three device signal endpoints: GET configuration, POST
 * signals and PATCH push token, each handed to its own handler. Every handler reads the device id
 * from the third path segment and checks the Accept version header. The configuration and
 * push-token handlers also check an SSWS authorization JWT before calling SignalService. Any
 * failure thrown on the way, including assertion errors from the JWT claim checks, is caught and
 * turned into an error MockResponse by mockErrorResponse.
 */
package com.okta.devices.fake.server.controller.signals

import com.okta.devices.fake.server.api.Endpoint
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.controller.Controller
import com.okta.devices.fake.server.data.UriPath
import com.okta.devices.fake.server.data.signals.AuthorizationJwtBody
import com.okta.devices.fake.server.mockErrorResponse
import com.okta.devices.fake.server.service.signals.SignalService
import com.okta.devices.fake.server.validator.signals.SignalJwtValidator
import com.okta.devices.fake.server.validator.signals.SignalJwtValidatorImpl
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.model.AuthorizationType
import com.okta.devices.request.DeviceResult
import java.net.HttpURLConnection
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.hamcrest.CoreMatchers.`is`
import org.hamcrest.MatcherAssert.assertThat

class SignalController(
    private val keyStore: FakeKeyStore,
    private val signalService: SignalService,
    private val jwtValidator: SignalJwtValidator = SignalJwtValidatorImpl()
) : Controller {

    override fun uriPaths(): List<UriPath> =
        listOf(
            UriPath("GET", Endpoint.DEVICES_SIGNAL_CONFIGURATION, this::configuration),
            UriPath("POST", Endpoint.DEVICES_SIGNAL, this::signals),
            UriPath("PATCH", Endpoint.DEVICES_PUSH_TOKEN, this::deviceTokens)
        )

    /**
     * Clears everything the service has stored, so the next test starts with no device tokens or
     * signal data.
     */
    override fun reset() {
        signalService.deleteAll()
    }

    /**
     * The Accept header passes only when it contains the substring "okta-version=1.0.0", e.g.
     * "application/json; okta-version=1.0.0". A missing header or one with "okta-version=2.0.0"
     * fails with InvalidHeaders.
     */
    private fun checkVersionHeader(request: RecordedRequest): Result<Unit> =
        if (request.getHeader("Accept") == null) {
            Result.failure(ServerError.InvalidHeaders())
        } else if (!request.getHeader("Accept")!!.contains("okta-version=1.0.0")) {
            Result.failure(ServerError.InvalidHeaders())
        } else {
            Result.success(Unit)
        }

    private fun checkAuthorizationJwt(request: RecordedRequest, deviceId: String) {
        with(checkHeaders(request).getOrThrow()) {
            assertThat(iss.isNotBlank(), `is`(true))
            assertThat(aud, `is`("${request.requestUrl?.scheme}://${request.requestUrl?.host}:${request.requestUrl?.port}"))
            assertThat(sub, `is`(deviceId))
            assertThat(jti.isNotBlank(), `is`(true))
        }
    }

    /**
     * Exceptions are returned as a failed Result instead of being thrown, so callers only see them
     * through getOrThrow.
     */
    private fun checkHeaders(request: RecordedRequest): Result<AuthorizationJwtBody> {
        return try {
            val header = request.getHeader("Authorization")

            when {
                header == null -> Result.failure(ServerError.InvalidToken())
                !header.startsWith(AuthorizationType.SSWS.value) -> Result.failure(ServerError.InvalidToken())
                else -> keyStore.testSigner.let { signer ->
                    // skip the authorization type and the following space
                    val idx = AuthorizationType.SSWS.value.length + 1
                    // The token is validated against the key store's test signer. An Error result
                    // that carries no exception becomes a generic Exception.
                    when (val result = jwtValidator.validateAuthorizationJwt(header.drop(idx), signer)) {
                        is DeviceResult.Success -> Result.success(result.value)
                        is DeviceResult.Error -> Result.failure(result.exceptionOrNull() ?: Exception("Something went wrong"))
                    }
                }
            }
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    private fun deviceTokens(request: RecordedRequest): MockResponse {
        return try {
            val contentType = request.headers["Content-Type"]
            // Only the JSON merge-patch content type is handled. A missing or different
            // Content-Type gets 406 before any header, token or body check.
            when (contentType) {
                "application/merge-patch+json" -> {
                    // checkNotNull throws when the request has no URL. A path with fewer than
                    // three segments throws from get(2). The outer catch turns both into an error
                    // response.
                    val deviceId = checkNotNull(request.requestUrl?.pathSegments?.get(2))
                    // The version check runs before the token check, so a bad Accept header is
                    // reported as InvalidHeaders even when the token is also bad.
                    checkVersionHeader(request).getOrThrow()
                    checkAuthorizationJwt(request, deviceId)
                    // The raw UTF-8 body goes to the service unparsed. On success the reply is 200
                    // with an empty body.
                    signalService.deviceToken(deviceId, request.body.readUtf8())
                        .fold(
                            onSuccess = {
                                MockResponse()
                                    .setResponseCode(HttpURLConnection.HTTP_OK)
                            },
                            onFailure = { it.mockErrorResponse() }
                        )
                }
                else -> MockResponse().setResponseCode(HttpURLConnection.HTTP_NOT_ACCEPTABLE)
            }
        } catch (t: Throwable) {
            t.mockErrorResponse()
        }
    }

    private fun configuration(request: RecordedRequest): MockResponse {
        return try {
            val deviceId = checkNotNull(request.requestUrl?.pathSegments?.get(2))
            checkVersionHeader(request).getOrThrow()
            checkAuthorizationJwt(request, deviceId)
            // On success the service's string becomes the response body with MockResponse's
            // default status.
            signalService.configuration(deviceId)
                .fold(
                    onSuccess = { MockResponse().setBody(it) },
                    onFailure = { it.mockErrorResponse() }
                )
        } catch (t: Throwable) {
            t.mockErrorResponse()
        }
    }

    private fun signals(request: RecordedRequest): MockResponse {
        return try {
            val deviceId = checkNotNull(request.requestUrl?.pathSegments?.get(2))
            checkVersionHeader(request).getOrThrow()
            // Unlike the other two handlers, this one checks no authorization JWT, only the
            // version header.
            signalService.signals(deviceId, request.body.readUtf8())
                .fold(
                    onSuccess = { MockResponse().setBody(it) },
                    onFailure = { it.mockErrorResponse() }
                )
        } catch (t: Throwable) {
            t.mockErrorResponse()
        }
    }
}
