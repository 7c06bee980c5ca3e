package com.okta.devices.fake.server.controller

import com.okta.devices.fake.generator.OidcError
import com.okta.devices.fake.server.api.Endpoint
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.data.UriPath
import com.okta.devices.fake.server.mockErrorResponse
import com.okta.devices.fake.server.service.Service
import com.okta.devices.fake.util.FakeData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Serves the OIDC discovery, keys, authorize and token endpoints. Each handler turns a thrown
 * exception into an error response through runCatching.
 */
class OidcController(private val service: Service) : Controller {

    override fun uriPaths() = listOf(
        UriPath(method = "GET", uri = Endpoint.OIDC_WELL_KNOWN, requestHandler = ::wellKnownOidc),
        UriPath(method = "GET", uri = Endpoint.OIDC_KEYS, requestHandler = ::oidcKeys),
        UriPath(method = "GET", uri = Endpoint.OIDC_AUTHORIZE, requestHandler = ::authorize),
        UriPath(method = "POST", uri = Endpoint.OIDC_TOKEN, requestHandler = ::token),
    )

    /**
     * Clears everything the backing service stores.
     */
    override fun reset() {
        service.deleteAll()
    }

    private fun wellKnownOidc(request: RecordedRequest): MockResponse =
        kotlin.runCatching {
            // A missing client_id is passed on as an empty string rather than rejected.
            val clientId = checkNotNull(request.requestUrl).queryParameter("client_id") ?: ""
            service.oidcWellKnown(clientId).fold({ MockResponse().setBody(it) }, ::mockErrorResponse)
        }.getOrElse(::mockErrorResponse)

    private fun token(request: RecordedRequest): MockResponse =
        kotlin.runCatching {
            // Form-encoded bodies are JWT bearer grants; anything else is an authorization code exchange
            if (request.headers["Content-Type"] == "application/x-www-form-urlencoded") {
                // A pair without '=' throws while destructuring and ends as an error response. For
                // duplicate keys the last value wins.
                val params = request.body.readUtf8().split("&").associate { it.split("=").let { (k, v) -> k to v } }
                val clientId = params["client_id"] ?: ""
                val grantType = params["grant_type"] ?: ""
                val scope = params["scope"] ?: ""
                val assertion = params["assertion"] ?: ""
                service.jwtBearer(clientId, grantType, scope, assertion).fold(
                    { MockResponse().setBody(it) },
                    {
                        // Bearer grant failures return 400 with an invalid_grant body instead of
                        // the shared error mapping.
                        MockResponse().setResponseCode(400).setBody(
                            FakeData.testSerializer.encodeToString(OidcError("invalid_grant", it.message))
                        )
                    }
                )
            } else {
                val params = request.body.readUtf8().split("&").associate { it.split("=").let { (k, v) -> k to v } }
                val clientId = params["client_id"].orEmpty()
                // code and redirect_uri are required; client_id may be absent and becomes empty.
                val code = params["code"] ?: return mockErrorResponse(ServerError.BadMethod())
                val redirectUri = params["redirect_uri"] ?: return mockErrorResponse(ServerError.BadMethod())

                service.token(clientId = clientId, code = code, redirectUri = redirectUri).fold(
                    { MockResponse().setBody(it) },
                    ::mockErrorResponse
                )
            }
        }.getOrElse(::mockErrorResponse)

    private fun authorize(request: RecordedRequest): MockResponse =
        runCatching {
            // A request without a URL throws here and ends as an error response.
            val url = checkNotNull(request.requestUrl)
            // All six query parameters are required. Because runCatching is inline, the first
            // missing one returns BadMethod straight from authorize.
            val state = url.queryParameter("state") ?: return mockErrorResponse(ServerError.BadMethod())
            val challenge = url.queryParameter("code_challenge") ?: return mockErrorResponse(ServerError.BadMethod())
            val clientId = url.queryParameter("client_id") ?: return mockErrorResponse(ServerError.BadMethod())
            val nonce = url.queryParameter("nonce") ?: return mockErrorResponse(ServerError.BadMethod())
            val redirectUri = url.queryParameter("redirect_uri") ?: return mockErrorResponse(ServerError.BadMethod())
            val scope = url.queryParameter("scope") ?: return mockErrorResponse(ServerError.BadMethod())

            service.authorize(
                clientId = clientId,
                state = state,
                challenge = challenge,
                scope = scope,
                redirectUri = redirectUri,
                nonce = nonce
            ).fold({ MockResponse().setBody(it) }, ::mockErrorResponse)
        }.getOrElse(::mockErrorResponse)

    private fun oidcKeys(request: RecordedRequest): MockResponse =
        kotlin.runCatching {
            service.signingKeys().fold({ MockResponse().setBody(it) }, ::mockErrorResponse)
        }.getOrElse(::mockErrorResponse)
}
