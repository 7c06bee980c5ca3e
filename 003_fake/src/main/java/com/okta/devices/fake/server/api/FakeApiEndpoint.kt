/*
 * Declares the contract for a fake server backend. Each handler takes a recorded request, plus
 * string ids such as method, transaction or enrollment ids, and returns a mock response. Beside
 * the handlers it exposes the known user ids, the base URL, the key store and the org settings for
 * user verification and FIPS compliance. ApiPath lists literal path prefixes for the same routes
 * that Endpoint matches by regex.
 */
package com.okta.devices.fake.server.api

import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.uuid
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

interface FakeApiEndpoint {
    val baseUrl: String
    val userList: List<String>

    val userVerification: SettingRequirement
    val fipsCompliance: SettingRequirement
    val keyStore: FakeKeyStore

    fun customPath(request: RecordedRequest): MockResponse
    fun v1Verify(request: RecordedRequest, methodId: String, transactionId: String): MockResponse
    fun idxVerify(request: RecordedRequest, methodId: String, transactionId: String): MockResponse
    fun policy(request: RecordedRequest, key: String, oidcClientId: String): MockResponse
    fun signingKeys(request: RecordedRequest): MockResponse
    fun oktaOrganization(request: RecordedRequest): MockResponse
    fun enroll(request: RecordedRequest): MockResponse
    fun update(request: RecordedRequest, enrollmentId: String): MockResponse
    fun delete(request: RecordedRequest, enrollmentId: String): MockResponse
    fun pendingChallenge(request: RecordedRequest, id: String): MockResponse
    /**
     * summary defaults to null, so callers may pass only the throwable, which may itself be null.
     */
    fun badRequestResponse(throwable: Throwable?, summary: String? = null): MockResponse
    fun reset()

    fun signInRequest(
        userId: String,
        methodEnrollmentId: String,
        enrollmentId: String,
        transactionId: String,
        aud: String = uuid(),
        challengeJwt: String? = null,
        verificationUri: String? = null
    )

    /**
     * The parameters and defaults match signInRequest, including a fresh uuid for aud on
     * every call.
     */
    fun cibaRequest(
        userId: String,
        methodEnrollmentId: String,
        enrollmentId: String,
        transactionId: String,
        aud: String = uuid(),
        challengeJwt: String? = null,
        verificationUri: String? = null
    )

    /**
     * These values are plain strings, not patterns, so unlike Endpoint they carry no anchoring or
     * case-insensitivity.
     */
    enum class ApiPath(val value: String) {
        MY_ACCOUNT_APP_AUTHENTICATOR("/idp/myaccount/app-authenticators"),
        APP_AUTHENTICATOR_CONFIGURATION("/.well-known/app-authenticator-configuration"),
        OKTA_ORG("/.well-known/okta-organization"),
        IDP_AUTHENTICATORS("/idp/authenticators"),
        KEYS("/oauth2/v1/keys"),
        V1_VERIFY("/api/v1/authn/factors/"),
        PENDING_CHALLENGE("/api/v1/users/me/factors/"),
        POLICY("/api/v1/authenticators")
    }
}
