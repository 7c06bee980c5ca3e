/*
 * Routes each recorded request to a FakeApiEndpoint method by matching its path against ApiPath
 * values, taking IDs from path segments and query parameters. Any exception thrown while parsing
 * or inside the endpoint is turned into the endpoint's bad-request response instead of reaching
 * MockWebServer. Shutdown resets the endpoint before the base shutdown.
 */
package com.okta.devices.fake.server

import com.okta.devices.fake.server.api.FakeApiEndpoint
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Default dispatcher that is used to mock server behaviour for API calls
 *
 * @param fakeEndpoint the implementation of the api test endpoint
 */
class DispatcherImpl(private val fakeEndpoint: FakeApiEndpoint) : Dispatcher() {

    override fun shutdown() {
        fakeEndpoint.reset()
        super.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {

        return runCatching {
            val requestPath = checkNotNull(request.path)

            // Matching uses contains and the first true branch wins, so reordering these branches
            // changes where overlapping paths go.
            when {
                requestPath.contains(FakeApiEndpoint.ApiPath.IDP_AUTHENTICATORS.value) -> idpAuthenticators(request)
                requestPath.contains(FakeApiEndpoint.ApiPath.POLICY.value) -> {
                    val requestUrl = checkNotNull(request.requestUrl)
                    // A missing key or oauthClientId makes checkNotNull throw, which ends in the
                    // bad-request response below.
                    val policyToken: String = checkNotNull(requestUrl.queryParameter("key"))
                    val clientId: String = checkNotNull(requestUrl.queryParameter("oauthClientId"))
                    fakeEndpoint.policy(request, policyToken, clientId)
                }
                requestPath.contains(FakeApiEndpoint.ApiPath.V1_VERIFY.value) -> {
                    // Drops the prefix length from the front, splits the rest on '/' and takes
                    // segments 0 and 2; for example, a remainder of 'f1/x/t9' gives factor 'f1'
                    // and transaction 't9'. Fewer than three segments throws and yields a bad
                    // request.
                    val (factorUuid, transactionUuid) = requestPath.drop(FakeApiEndpoint.ApiPath.V1_VERIFY.value.length).split("/").let {
                        it[0] to it[2]
                    }
                    fakeEndpoint.v1Verify(request, factorUuid, transactionUuid)
                }
                requestPath.contains(FakeApiEndpoint.ApiPath.KEYS.value) -> fakeEndpoint.signingKeys(request)
                requestPath.contains(FakeApiEndpoint.ApiPath.OKTA_ORG.value) -> fakeEndpoint.oktaOrganization(request)
                requestPath.contains(FakeApiEndpoint.ApiPath.PENDING_CHALLENGE.value) -> {
                    // Only the first segment after the prefix is used as the challenge ID.
                    val challengeId = requestPath.drop(FakeApiEndpoint.ApiPath.PENDING_CHALLENGE.value.length).split("/")[0]

                    fakeEndpoint.pendingChallenge(request, challengeId)
                }
                else -> fakeEndpoint.customPath(request)
            }
        }.getOrElse {
            fakeEndpoint.badRequestResponse(throwable = it)
        }
    }

    private fun idpAuthenticators(request: RecordedRequest): MockResponse = runCatching {
        // Methods other than PUT, POST and DELETE get a bad-request response with no throwable.
        when (request.method) {
            "PUT" -> {
                val path = checkNotNull(request.path)
                // The prefix plus its trailing slash is dropped, and the whole remainder is passed
                // as the identifier.
                fakeEndpoint.update(request, path.drop("${FakeApiEndpoint.ApiPath.IDP_AUTHENTICATORS.value}/".length))
            }
            "POST" -> {
                val path = checkNotNull(request.path)

                // Any POST path containing 'verify' anywhere counts as verification; every other
                // POST enrolls.
                if (path.contains("verify")) {
                    // The extra 1 skips the slash after the prefix; segments 0 and 2 are then read
                    // as in the V1 verify branch.
                    val (factorUuid, transactionUuid) = path.drop(FakeApiEndpoint.ApiPath.IDP_AUTHENTICATORS.value.length + 1).split("/").let {
                        it[0] to it[2]
                    }
                    fakeEndpoint.idxVerify(request, factorUuid, transactionUuid)
                } else {
                    fakeEndpoint.enroll(request)
                }
            }
            "DELETE" -> {
                val path = checkNotNull(request.path)
                fakeEndpoint.delete(request, path.drop("${FakeApiEndpoint.ApiPath.IDP_AUTHENTICATORS.value}/".length))
            }
            else -> fakeEndpoint.badRequestResponse(null)
        }
    }.getOrElse {
        fakeEndpoint.badRequestResponse(throwable = it)
    }
}
