/*
 * Serves the fake server's OIDC endpoints: the discovery document, signing keys, authorize and
 * token. Each handler reads its inputs from the recorded request's query string or form body and
 * passes them to the injected Service. It then turns the Result it gets back into a MockResponse,
 * with the success value as the body and failures rendered by mockErrorResponse. Every handler
 * runs inside runCatching, so exceptions thrown while parsing, such as a missing request URL, also
 * become error responses. reset clears the state held by the service.
 */
package com.okta.devices.fake.server.controller

import com.okta.devices.fake.generator.OidcError
import com.okta.devices.fake.server.api.Endpoint
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.data.UriPath
import com.okta.devices.fake.server.mockErrorResponse
import com.okta.devices.fake.server.service.Service
import com.okta.devices.fake.util.FakeData
import java.net.HttpURLConnection
import java.net.URLDecoder
import kotlinx.serialization.encodeToString
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class OidcController(private val service: Service) : Controller {

    /**
     * Routing table for this controller; each entry pairs an HTTP method and an endpoint with the
     * handler that serves it.
     */
    override fun uriPaths() = listOf(
        UriPath(method = "GET", endPoint = Endpoint.OIDC_WELL_KNOWN, handler = ::wellKnownOidc),
        UriPath(method = "GET", endPoint = Endpoint.OIDC_KEYS, handler = ::oidcKeys),
        UriPath(method = "GET", endPoint = Endpoint.OIDC_AUTHORIZE, handler = ::authorize),
        UriPath(method = "POST", endPoint = Endpoint.OIDC_TOKEN, handler = ::token),
    )

    override fun reset() {
        service.deleteAll()
    }

    private fun wellKnownOidc(request: RecordedRequest): MockResponse =
        kotlin.runCatching {
            // checkNotNull throws when the URL is absent, and runCatching turns that into an error
            // response; a missing client_id is passed on as an empty string.
            val clientId = checkNotNull(request.requestUrl).queryParameter("client_id") ?: ""
            service.oidcWellKnown(clientId).fold({ MockResponse().setBody(it) }, Throwable::mockErrorResponse)
        }.getOrElse(Throwable::mockErrorResponse)

    private fun token(request: RecordedRequest): MockResponse =
        kotlin.runCatching {
            // Splits the body into key/value pairs and URL-decodes only the values, so
            // "scope=a%20b" yields scope to "a b". A pair without '=' fails the destructuring and
            // ends in an error response, and a repeated key keeps its last value.
            val params = request.body.readUtf8().split("&").associate { it.split("=").let { (k, v) -> k to URLDecoder.decode(v, "UTF-8") } }
            // Form-encoded bodies are JWT bearer grants unless grant_type is authorization_code;
            // anything else is an authorization code exchange
            if (request.headers["Content-Type"] == "application/x-www-form-urlencoded" && params["grant_type"] != "authorization_code") {
                val clientId = params["client_id"] ?: ""
                val grantType = params["grant_type"] ?: ""
                val scope = params["scope"] ?: ""
                val assertion = params["assertion"] ?: ""
                service.jwtBearer(clientId, grantType, scope, assertion).fold(
                    { MockResponse().setBody(it) },
                    {
                        // A failed bearer grant always answers 400 with an invalid_grant OidcError
                        // carrying the failure message, instead of going through
                        // mockErrorResponse.
                        MockResponse().setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST).setBody(
                            FakeData.testSerializer.encodeToString(OidcError("invalid_grant", it.message))
                        )
                    }
                )
            } else {
                val clientId = params["client_id"].orEmpty()
                // A missing code or redirect_uri returns a BadMethod error straight out of token,
                // and the service is never called.
                val code = params["code"] ?: return ServerError.BadMethod().mockErrorResponse()
                val redirectUri = params["redirect_uri"] ?: return ServerError.BadMethod().mockErrorResponse()

                service.token(clientId = clientId, code = code, redirectUri = redirectUri).fold(
                    { MockResponse().setBody(it) },
                    Throwable::mockErrorResponse
                )
            }
        }.getOrElse(Throwable::mockErrorResponse)

    private fun authorize(request: RecordedRequest): MockResponse =
        runCatching {
            val url = checkNotNull(request.requestUrl)
            // All six query parameters are required; the first one missing short-circuits with a
            // BadMethod error.
            val state = url.queryParameter("state") ?: return ServerError.BadMethod().mockErrorResponse()
            val challenge = url.queryParameter("code_challenge") ?: return ServerError.BadMethod().mockErrorResponse()
            val clientId = url.queryParameter("client_id") ?: return ServerError.BadMethod().mockErrorResponse()
            val nonce = url.queryParameter("nonce") ?: return ServerError.BadMethod().mockErrorResponse()
            val redirectUri = url.queryParameter("redirect_uri") ?: return ServerError.BadMethod().mockErrorResponse()
            val scope = url.queryParameter("scope") ?: return ServerError.BadMethod().mockErrorResponse()

            service.authorize(
                clientId = clientId,
                state = state,
                codeChallenge = challenge,
                scope = scope,
                redirectUri = redirectUri,
                nonce = nonce
            ).fold({ MockResponse().setBody(it) }, Throwable::mockErrorResponse)
        }.getOrElse(Throwable::mockErrorResponse)

    private fun oidcKeys(request: RecordedRequest): MockResponse =
        kotlin.runCatching {
            service.signingKeys().fold({ MockResponse().setBody(it) }, Throwable::mockErrorResponse)
        }.getOrElse(Throwable::mockErrorResponse)
}
