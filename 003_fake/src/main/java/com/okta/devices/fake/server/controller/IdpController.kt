/*
 * Fakes an identity-provider HTTP API on an OkHttp MockWebServer by turning each RecordedRequest
 * into a MockResponse. uriPaths maps an HTTP method and endpoint to a handler. Handlers that need
 * authentication first call checkHeaders, which validates the bearer JWT against the fake key
 * store's server key pair and returns its claims. The uid claim and subject from those claims then
 * go to IdpService. Every handler wraps its work in runCatching, so a thrown exception or a failed
 * service Result becomes a mockErrorResponse instead of escaping. reset clears the service between
 * tests.
 */
package com.okta.devices.fake.server.controller

import com.okta.devices.fake.server.api.Endpoint
import com.okta.devices.fake.server.data.UriPath
import com.okta.devices.fake.server.mockErrorResponse
import com.okta.devices.fake.server.service.IdpService
import com.okta.devices.fake.server.validateAuthorizationJwt
import com.okta.devices.fake.server.validator.JwtValidator
import com.okta.devices.fake.server.validator.JwtValidatorImpl
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.model.AuthorizationType
import com.okta.devices.request.DeviceResult
import io.jsonwebtoken.Claims
import io.jsonwebtoken.security.SignatureException
import java.net.HttpURLConnection
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Mock controller for all IDP calls.
 */
class IdpController(
    private val keyStore: FakeKeyStore,
    private val idpService: IdpService,
    private val jwtValidator: JwtValidator = JwtValidatorImpl()
) : Controller {

    /**
     * IDP_AUTHENTICATORS is listed twice, so only the HTTP method tells update and delete apart.
     * The oktaOrganization, transaction and verify handlers do no header check.
     */
    override fun uriPaths(): List<UriPath> {
        return listOf(
            UriPath("GET", Endpoint.POLICY, ::policy),
            UriPath("GET", Endpoint.OKTA_ORG, ::oktaOrganization),
            UriPath("GET", Endpoint.IDP_PENDING_CHALLENGE, ::pendingChallenge),
            UriPath("POST", Endpoint.IDP_AUTHENTICATORS_ENROLL, ::enroll),
            UriPath("POST", Endpoint.IDP_VERIFY, ::verify),
            UriPath("POST", Endpoint.IDP_FAKE_TRANSACTION, ::transaction),
            UriPath("PUT", Endpoint.IDP_AUTHENTICATORS, ::update),
            UriPath("DELETE", Endpoint.IDP_AUTHENTICATORS, ::delete)
        )
    }

    /**
     * Delegates to IdpService.deleteAll, so whatever the service has stored is dropped.
     */
    override fun reset() {
        idpService.deleteAll()
    }

    /**
     * A missing header or a value without the bearer prefix throws SignatureException, and
     * runCatching turns it into a failed Result. A validation Error rethrows its own exception, or
     * an IllegalArgumentException naming the error if it carries none.
     */
    @Suppress("ThrowableNotThrown")
    private fun checkHeaders(request: RecordedRequest): Result<Claims> = kotlin.runCatching {
        val jwt = request.getHeader("Authorization") ?: throw SignatureException("Missing Authorization header")
        if (!jwt.startsWith(AuthorizationType.BEARER.value)) throw SignatureException("Not a bearer token")
        when (val result = request.validateAuthorizationJwt(jwtValidator, keyStore.serverKeyPair)) {
            is DeviceResult.Success -> result.value
            is DeviceResult.Error -> throw result.error.exception ?: IllegalArgumentException("DeviceResult ${result.error}")
        }
    }

    private fun policy(request: RecordedRequest): MockResponse = kotlin.runCatching {
        // The non-local return leaves policy at once on failure. On success the claims are
        // ignored, because only authentication matters here.
        checkHeaders(request).onFailure { return it.mockErrorResponse() }
        val requestUrl = checkNotNull(request.requestUrl)
        // checkNotNull throws IllegalStateException when a query parameter is absent. The outer
        // runCatching turns that into an error response.
        val key = checkNotNull(requestUrl.queryParameter("key"))
        val oauthClientId = checkNotNull(requestUrl.queryParameter("oauthClientId"))
        idpService.policy(key, oauthClientId)
            .fold(
                onSuccess = { MockResponse().setBody(it) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }

    /**
     * The request is unused and no authentication is required.
     */
    private fun oktaOrganization(request: RecordedRequest): MockResponse = kotlin.runCatching {
        idpService.oktaOrganization()
            .fold(
                onSuccess = { MockResponse().setBody(it) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }

    private fun enroll(request: RecordedRequest): MockResponse = kotlin.runCatching {
        val claims = checkHeaders(request).getOrElse { return it.mockErrorResponse() }
        // The !! throws if the JWT has no uid claim, and that is caught below. The JWT subject
        // serves as the client instance id.
        val userId = claims.get("uid", String::class.java)!!
        val clientInstanceId: String = claims.subject
        val body = request.body.readUtf8()
        idpService.enroll(userId, clientInstanceId, body)
            .fold(
                onSuccess = { MockResponse().setBody(it) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }

    /**
     * The raw body is stored as a challenge with no authentication. Success returns 200 with an
     * empty body.
     */
    private fun transaction(request: RecordedRequest): MockResponse = kotlin.runCatching {
        val message = request.body.readUtf8()
        idpService.addChallenge(message)
            .fold(
                onSuccess = { MockResponse().setResponseCode(HttpURLConnection.HTTP_OK) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }

    private fun update(request: RecordedRequest): MockResponse = kotlin.runCatching {
        val claims = checkHeaders(request).getOrElse { return it.mockErrorResponse() }
        val userId = claims.get("uid", String::class.java)
        // checkNotNull guards only a null URL. With segments [x, y, abc], get(2) yields abc, while
        // fewer than three segments throw IndexOutOfBoundsException, which is caught as an error
        // response.
        val enrollmentId = checkNotNull(request.requestUrl?.pathSegments?.get(2))
        val body = request.body.readUtf8()
        idpService.update(userId!!, enrollmentId, body)
            .fold(
                onSuccess = { MockResponse().setBody(it) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }

    private fun delete(request: RecordedRequest): MockResponse = kotlin.runCatching {
        val claims = checkHeaders(request).getOrElse { return it.mockErrorResponse() }
        val userId = claims.get("uid", String::class.java)
        val enrollmentId = checkNotNull(request.requestUrl?.pathSegments?.get(2))
        val body = request.body.readUtf8()
        // Unlike update, success returns only status 200 and not the service's result body.
        idpService.delete(userId!!, enrollmentId, body)
            .fold(
                onSuccess = { MockResponse().setResponseCode(HttpURLConnection.HTTP_OK) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }

    private fun pendingChallenge(request: RecordedRequest): MockResponse = kotlin.runCatching {
        checkHeaders(request).onFailure { return it.mockErrorResponse() }
        // The method id is the sixth path segment (index 5). A shorter path throws and becomes an
        // error response.
        val methodId = checkNotNull(request.requestUrl?.pathSegments?.get(5))
        idpService.pendingChallenge(methodId)
            .fold(
                onSuccess = { MockResponse().setBody(it) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }

    private fun verify(request: RecordedRequest): MockResponse = kotlin.runCatching {
        // This handler runs without a header check. The id comes from the fifth path segment
        // (index 4), and success is a bare 200.
        val id = checkNotNull(request.requestUrl?.pathSegments?.get(4))
        val message = request.body.readUtf8()
        idpService.verify(id, message)
            .fold(
                onSuccess = { MockResponse().setResponseCode(HttpURLConnection.HTTP_OK) },
                onFailure = { it.mockErrorResponse() }
            )
    }.getOrElse { it.mockErrorResponse() }
}
