/*
 * Checks the status and errorCode that the TestServer returns for missing or bad credentials, a
 * missing Accept header, bodies that fail their schema, and unknown enrollments. Each case goes
 * through the fixture's call helper and then assertError. assertError checks the status first,
 * using the body as the failure message, then reads the errorCode field of the JSON reply.
 */
package com.okta.devices.fake

import com.okta.devices.model.ErrorCode
import java.security.KeyPairGenerator
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class TestServerErrorsTest : TestServerFixture() {

    private fun assertError(code: Int, errorCode: String, reply: Reply) {
        assertEquals(reply.body, code, reply.code)
        assertEquals(errorCode, reply.json.jsonObject["errorCode"]!!.jsonPrimitive.content)
    }

    @Test
    fun missingOrBadTokenIsUnauthorized() {
        val policy = "/api/v1/authenticators?key=k&oauthClientId=$CLIENT_ID&expand=methods"
        // A private key the server does not know, so a bearer token signed with it cannot be
        // verified.
        val otherKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private
        val auth = ErrorCode.AUTHENTICATION_EXCEPTION.value
        assertError(401, auth, call("GET", policy))
        assertError(401, auth, call("GET", policy, null, "Authorization" to "SSWS token"))
        assertError(401, auth, call("GET", policy, null, bearer(otherKey)))
        // The MyAccount notifications call sends only the Accept header and gets
        // AUTHENTICATION_EXCEPTION. The device configuration call, made without its SSWS header,
        // gets INVALID_TOKEN instead.
        assertError(401, auth, call("GET", "/idp/myaccount/app-authenticators/e/push/notifications", null, "Accept" to ACCEPT))
        assertError(401, ErrorCode.INVALID_TOKEN.value, call("GET", "/idp/device/$DEVICE/configuration", null, "Accept" to ACCEPT))
    }

    @Test
    fun missingAcceptHeaderIsABadRequest() {
        val validation = ErrorCode.API_VALIDATION.value
        // Both bodies are sent without the Accept version header: the first with a valid token,
        // the second with no auth at all. Both expect API_VALIDATION.
        assertError(400, validation, call("POST", "/idp/myaccount/app-authenticators", "{}".body(), bearer()))
        assertError(400, validation, call("POST", "/idp/device/$DEVICE/signals", "{}".body()))
    }

    @Test
    fun bodyFailingItsSchemaIsABadRequest() {
        val validation = ErrorCode.API_VALIDATION.value
        assertError(400, validation, call("POST", "/idp/authenticators", """{"methods":[{"keys":{}}]}""".body(), bearer()))
        assertError(400, validation, call("POST", "/idp/myaccount/app-authenticators",
            """{"methods":{"push":{"pushToken":"t"}}}""".body(), "Accept" to ACCEPT, bearer()))
    }

    @Test
    fun unknownEnrollmentIsNotFound() {
        enrollIdp()
        assertError(404, ErrorCode.RESOURCE_NOT_FOUND.value, call("PUT", "/idp/authenticators/unknown", idpBody(), bearer()))
        // Updating and deleting an unknown IDP id both give 404, but with different error codes.
        // An unknown MyAccount id gives a third code.
        assertError(404, ErrorCode.ENROLLMENT_INACTIVE.value, call("DELETE", "/idp/authenticators/unknown", null, bearer()))
        assertError(404, ErrorCode.INVALID_USER_ID.value,
            call("DELETE", "/idp/myaccount/app-authenticators/unknown", null, "Accept" to ACCEPT, bearer()))
    }
}
