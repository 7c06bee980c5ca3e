/*
 * Exercises the TestServer's IDP side: organization discovery, the authenticator policy,
 * enrollment create, update and delete, and a fake push transaction answered through the IDP
 * verify path. Each test runs on a fresh server from TestServerFixture. It reads stored
 * enrollments straight from the controller's idpService to see what the HTTP calls changed.
 */
package com.okta.devices.fake

import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.server.service.IdpServiceImpl
import com.okta.devices.fake.util.FakeData.testSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TestServerIdpTest : TestServerFixture() {

    @Test
    fun organizationAndPolicyAreServed() {
        val org = call("GET", "/.well-known/okta-organization").json.jsonObject
        assertEquals(server.url, org["_links"]!!.jsonObject["organization"]!!.jsonObject["href"]!!.jsonPrimitive.content)

        // The policy id echoes the key parameter. The method types are compared after sorting, so
        // their order in the reply does not matter.
        val reply = call("GET", "/api/v1/authenticators?key=policy-1&oauthClientId=$CLIENT_ID&expand=methods", null, bearer())
        val policy = reply.json.jsonArray.single().jsonObject
        assertEquals("policy-1", policy["id"]!!.jsonPrimitive.content)
        assertEquals(CLIENT_ID, policy["settings"]!!.jsonObject["oidcClientId"]!!.jsonPrimitive.content)
        assertEquals(listOf("push", "signed_nonce", "totp").sorted(),
            policy["embedded"]!!.jsonObject["methods"]!!.jsonArray.map { it.jsonObject["type"]!!.jsonPrimitive.content }.sorted())

        // the service's FIPS setting reaches the policy it serves
        val fips = IdpServiceImpl(server.url, keyStore, CLIENT_ID, fipsCompliance = SettingRequirement.REQUIRED).policy("policy-2", CLIENT_ID)
        // IdpServiceImpl is built directly, outside the running server, with fipsCompliance
        // REQUIRED. Its policy result is parsed as JSON, and the FIPS setting must read
        // "REQUIRED".
        assertEquals("REQUIRED", testSerializer.parseToJsonElement(fips.getOrThrow()).jsonArray.single().jsonObject["settings"]!!
            .jsonObject["compliance"]!!.jsonObject["fips"]!!.jsonPrimitive.content)
    }

    @Test
    fun enrollUpdateAndDelete() {
        val enrollment = enrollIdp()
        val id = enrollment["enrollmentId"]!!.jsonPrimitive.content
        // The test expects the username to be built from the token's sub, DEVICE, plus a fixed
        // mail domain.
        assertEquals("$DEVICE@mail.example", enrollment["user"]!!.jsonObject["username"]!!.jsonPrimitive.content)

        val updated = call("PUT", "/idp/authenticators/$id", idpBody("new-key"), bearer())
        assertEquals(id, updated.json.jsonObject["enrollmentId"]!!.jsonPrimitive.content)
        // Enrollments are stored under the token's userId. After the update, the only stored
        // request must contain the new key alias, which idpBody wrote as the JWK kid.
        assertTrue(controller.idpService.enrollments[USER_ID]!!.single().enrollmentRequestJson.contains("new-key"))

        assertEquals(200, call("DELETE", "/idp/authenticators/$id", null, bearer()).code)
        assertTrue(controller.idpService.enrollments[USER_ID]!!.isEmpty())
    }

    @Test
    fun fakeTransactionIsPendingAndVerified() {
        val enrollment = enrollIdp()
        val id = enrollment["enrollmentId"]!!.jsonPrimitive.content
        val methodId = enrollment["methods"]!!.jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content
        // false marks an IDP transaction. Its challenge is read from the v1 factors path and
        // answered at the IDP verify path under this enrollment.
        challengeAndVerify(id, methodId, false, "/idp/authenticators/fake", "/api/v1/users/me/factors/$id/notifications",
            { tx -> "/idp/authenticators/$id/transactions/$tx/verify" }, bearer())
    }
}
