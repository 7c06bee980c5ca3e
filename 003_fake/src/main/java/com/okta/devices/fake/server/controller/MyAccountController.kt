/*
 * Serves the fake server's account endpoints by mapping HTTP method and endpoint pairs to
 * handlers. Each handler turns a recorded MockWebServer request into a MockResponse backed by
 * MyAccountService. The enroll, update, delete and pending-challenge handlers first run
 * checkHeaders and use the JWT claims it returns. The configuration, fake-transaction and verify
 * handlers skip that check. Each handler catches its failures and turns them into a response
 * through mockErrorResponse rather than throwing, and reset clears the service's stored state.
 */
package com.okta.devices.fake.server.controller

import com.okta.devices.fake.server.api.Endpoint
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.data.UriPath
import com.okta.devices.fake.server.service.MyAccountService
import com.okta.devices.fake.server.validator.JwtValidator
import com.okta.devices.fake.server.validator.JwtValidatorImpl
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.model.AuthorizationType
import com.okta.devices.request.DeviceResult
import com.okta.devices.fake.server.mockErrorResponse
import com.okta.devices.fake.server.validateAuthorizationJwt
import io.jsonwebtoken.security.SignatureException
import java.net.HttpURLConnection
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Callers may pass their own jwtValidator to control how the Authorization JWT is checked;
 * otherwise JwtValidatorImpl is used.
 */
class MyAccountController(
    private val keyStore: FakeKeyStore,
    private val myAccountService: MyAccountService,
    private val jwtValidator: JwtValidator = JwtValidatorImpl()
) : Controller {

    /**
     * MY_ACCOUNT_UPDATE appears twice, so its route is told apart only by method: PATCH updates
     * and DELETE deletes.
     */
    override fun uriPaths() = listOf(
        UriPath("GET", Endpoint.APP_AUTHENTICATOR_CONFIGURATION) {
            appConfiguration(it)
        },
        UriPath("GET", Endpoint.MY_ACCOUNT_PENDING_CHALLENGE) {
            pendingChallenge(it)
        },

        UriPath("POST", Endpoint.MY_ACCOUNT_ENROLL) {
            enroll(it)
        },
        UriPath("POST", Endpoint.MY_ACCOUNT_VERIFY) {
            verify(it)
        },

        UriPath("PATCH", Endpoint.MY_ACCOUNT_UPDATE) {
            update(it)
        },

        UriPath("POST", Endpoint.MY_ACCOUNT_FAKE_TRANSACTION) {
            transaction(it)
        },

        UriPath("DELETE", Endpoint.MY_ACCOUNT_UPDATE) {
            delete(it)
        }
    )

    override fun reset() {
        myAccountService.deleteAll()
    }

    /**
     * The Accept header is checked before the Authorization header, so a request with both wrong
     * fails with InvalidHeaders rather than SignatureException; on success the Result holds the
     * validated JWT claims.
     */
    private fun checkHeaders(request: RecordedRequest) = kotlin.runCatching {
        request.getHeader("Accept")?.run {
            if (!contains("okta-version=1.0.0")) {
                throw ServerError.InvalidHeaders()
            }
        } ?: throw ServerError.InvalidHeaders()

        request.getHeader("Authorization")?.run {
            if (!startsWith(AuthorizationType.BEARER.value)) {
                throw SignatureException("Not a bearer token")
            }
        } ?: throw SignatureException("Missing Authorization header")

        when (val result = request.validateAuthorizationJwt(
            jwtValidator,
            keyStore.serverKeyPair
        )) {
            is DeviceResult.Success -> result.value
            is DeviceResult.Error -> throw result.error.exception
                ?: IllegalArgumentException("DeviceResult ${result.error}")
        }
    }

    private fun appConfiguration(request: RecordedRequest) = kotlin.runCatching {
        // The oauthClientId query parameter is required; if it is absent, checkNotNull throws and
        // the caller gets an error response.
        val config = myAccountService.appAuthenticatorConfig(
            checkNotNull(checkNotNull(request.requestUrl).queryParameter("oauthClientId"))
        ).getOrThrow()

        MockResponse().setBody(config)
    }.getOrElse { error ->
        error.mockErrorResponse()
    }

    private fun enroll(request: RecordedRequest): MockResponse {
        // A header failure returns from enroll at once, so the request body is never read.
        val claims = checkHeaders(request).getOrElse {
            return it.mockErrorResponse()
        }

        return kotlin.runCatching {
            // The uid claim identifies the user and the token subject is the app instance id; the
            // body goes to the service as raw text.
            val userId = claims.get("uid", String::class.java)
            val appInstanceId = claims.subject
            val enrolledDevice = myAccountService.enroll(
                userId,
                appInstanceId,
                request.body.readUtf8()
            ).getOrThrow()

            MockResponse().setBody(enrolledDevice)
        }.getOrElse {
            it.mockErrorResponse()
        }
    }

    private fun transaction(request: RecordedRequest) = kotlin.runCatching {
        // The request body is stored as a challenge, and success answers 200 with an empty body.
        myAccountService.addChallenge(request.body.readUtf8()).getOrThrow()

        MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
    }.getOrElse {
        it.mockErrorResponse()
    }

    private fun update(request: RecordedRequest): MockResponse {
        val claims = checkHeaders(request).getOrElse {
            return it.mockErrorResponse()
        }

        return kotlin.runCatching {
            val userId = claims.get("uid", String::class.java)
            // The enrollment id is the fourth path segment (index 3). A path with fewer segments
            // throws inside runCatching and becomes an error response.
            val enrollmentId = checkNotNull(request.requestUrl?.pathSegments?.get(3))
            val updatedEnrollment = myAccountService.update(
                userId,
                enrollmentId,
                request.body.readUtf8()
            ).getOrThrow()

            MockResponse().setBody(updatedEnrollment)
        }.getOrElse {
            it.mockErrorResponse()
        }
    }

    private fun delete(request: RecordedRequest): MockResponse {
        val claims = checkHeaders(request).getOrElse {
            return it.mockErrorResponse()
        }

        return kotlin.runCatching {
            val userId = claims.get("uid", String::class.java)
            val enrollmentId = checkNotNull(request.requestUrl?.pathSegments?.get(3))
            // Unlike update, a successful delete answers 200 without echoing any enrollment.
            myAccountService.delete(
                userId,
                enrollmentId,
                request.body.readUtf8()
            ).getOrThrow()

            MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
        }.getOrElse {
            it.mockErrorResponse()
        }
    }

    private fun pendingChallenge(request: RecordedRequest): MockResponse {
        // fold sends header failures straight to an error response; only on success is the method
        // id read from path index 3.
        return checkHeaders(request).fold(
            { _ ->
                kotlin.runCatching {
                    val methodId = checkNotNull(request.requestUrl?.pathSegments?.get(3))
                    myAccountService.pendingChallenge(methodId).map { challenge ->
                        MockResponse().setBody(challenge)
                    }.getOrThrow()
                }.getOrElse {
                    it.mockErrorResponse()
                }
            },
            { error ->
                error.mockErrorResponse()
            }
        )
    }

    private fun verify(request: RecordedRequest) = kotlin.runCatching {
        // Verify reads the method id from index 4, one segment deeper than the other handlers, and
        // does no header or JWT check.
        val methodId = checkNotNull(request.requestUrl?.pathSegments?.get(4))
        myAccountService.verify(methodId, request.body.readUtf8()).getOrThrow()

        MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
    }.getOrElse {
        it.mockErrorResponse()
    }
}
