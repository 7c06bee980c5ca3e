/*
 * Exercises the TestServer's MyAccount app-authenticator side: configuration discovery,
 * enrollment, a merge-patch of the push token, deletion, and a fake push transaction answered
 * through the MyAccount verify path. Apart from the configuration fetch, every call sends the
 * versioned Accept header and a bearer token. Stored state is read from the controller's
 * myAccountService.
 */
package com.okta.devices.fake

import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.myaccount.EnrollmentRequestBody
import com.okta.devices.data.dto.enroll.myaccount.Methods
import com.okta.devices.data.dto.enroll.myaccount.PushMethod
import com.okta.devices.fake.util.FakeData.testSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TestServerMyAccountTest : TestServerFixture() {

    /**
     * The versioned Accept header; without it these endpoints answer 400, as TestServerErrorsTest
     * checks.
     */
    private val version = "Accept" to ACCEPT

    private fun enroll(): JsonObject {
        // One push method with token "token-1" and the POP client key, which clientKey also stores
        // for signing answers later.
        val body = testSerializer.encodeToString(EnrollmentRequestBody.serializer(),
            EnrollmentRequestBody(Methods(PushMethod("token-1", Keys(clientKey(POP))))))
        val reply = call("POST", "/idp/myaccount/app-authenticators", body.body(), version, bearer())
        assertEquals(reply.body, 200, reply.code)
        return reply.json.jsonObject
    }

    @Test
    fun appAuthenticatorConfiguration() {
        val config = call("GET", "/.well-known/app-authenticator-configuration?oauthClientId=$CLIENT_ID").json.jsonArray.single()
        assertEquals("${server.url}/idp/myaccount/app-authenticators", config.jsonObject["enrollLink"]!!.jsonPrimitive.content)
    }

    @Test
    fun enrollPatchAndDelete() {
        val id = enroll()["enrollmentId"]!!.jsonPrimitive.content
        // A lambda, so each call reads the stored list as it is at that moment rather than once.
        val stored = { controller.myAccountService.enrollments[USER_ID]!! }

        // The merge-patch body changes only the push token, so the test expects the stored request
        // to keep the POP key alongside "token-2".
        val patch = """{"methods":{"push":{"pushToken":"token-2"}}}""".body("application/merge-patch+json")
        val updated = call("PATCH", "/idp/myaccount/app-authenticators/$id", patch, version, bearer())
        assertEquals(id, updated.json.jsonObject["enrollmentId"]!!.jsonPrimitive.content)
        val request = stored().single().enrollmentRequestJson
        assertTrue(request, request.contains("token-2") && request.contains(POP))

        assertEquals(200, call("DELETE", "/idp/myaccount/app-authenticators/$id", null, version, bearer()).code)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun fakeTransactionIsPendingAndVerified() {
        val enrollment = enroll()
        val id = enrollment["enrollmentId"]!!.jsonPrimitive.content
        val pushId = enrollment["methods"]!!.jsonObject["push"]!!.jsonObject["id"]!!.jsonPrimitive.content
        // true marks a MyAccount transaction. Pending challenges are listed per enrollment, but
        // the verify path is keyed by transaction id alone.
        challengeAndVerify(id, pushId, true, "/idp/myaccount/app-authenticators/fake",
            "/idp/myaccount/app-authenticators/$id/push/notifications",
            { tx -> "/idp/myaccount/app-authenticators/challenge/$tx/verify" }, version, bearer())
    }
}
