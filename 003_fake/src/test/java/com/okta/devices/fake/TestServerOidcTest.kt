/*
 * Exercises the TestServer's OIDC endpoints: discovery, the signing key set, the authorize page,
 * and the token endpoint for both an authorization code and a JWT-bearer assertion. Each token in
 * a reply is verified against the key store's server key before its claims are checked. The
 * JWT-bearer test checks that the server picks the enrollment whose method id and key match the
 * assertion.
 */
package com.okta.devices.fake

import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.fake.util.FakeData.testSerializer
import com.okta.devices.fake.util.asPublicKey
import io.jsonwebtoken.Jwts
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TestServerOidcTest : TestServerFixture() {

    /**
     * Sends the pairs as a form-encoded body, which is how the token endpoint takes its
     * parameters.
     */
    private fun token(vararg fields: Pair<String, String>) =
        call("POST", "/oauth2/v1/token", FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build())

    /**
     * Reads the named token from the JSON reply and verifies it with the server's public key, so a
     * token from any other signer throws.
     */
    private fun claims(reply: Reply, name: String) = Jwts.parser().verifyWith(keyStore.serverKeyPair.public).build()
        .parseSignedClaims(reply.json.jsonObject[name]!!.jsonPrimitive.content).payload

    @Test
    fun discoveryKeysAndAuthorizePage() {
        val wellKnown = call("GET", "/oauth2/default/.well-known/openid-configuration?client_id=$CLIENT_ID").json.jsonObject
        assertEquals("${server.url}/oauth2/v1/token", wellKnown["token_endpoint"]!!.jsonPrimitive.content)

        val key = call("GET", "/oauth2/v1/keys").json.jsonObject["keys"]!!.jsonArray.single()
        // The published JWK, converted back with asPublicKey, must equal the key store's server
        // public key.
        assertEquals(keyStore.serverKeyPair.public, testSerializer.decodeFromJsonElement(JsonWebKeys.serializer(), key).asPublicKey().getOrThrow())

        // authorize answers with an HTML page rather than a redirect. The page must carry the
        // nonce, the callback URI with state "s1" and code 1234, and the server URL.
        val page = call("GET", "/oauth2/v1/authorize?state=s1&code_challenge=c&client_id=$CLIENT_ID&nonce=n1" +
            "&redirect_uri=app:/callback&scope=openid").body
        assertTrue(page, page.contains("n1") && page.contains("app:/callback?state=s1&code=1234") && page.contains(server.url))
    }

    @Test
    fun tokenByCode() {
        // Uses code 1234, the code the authorize page hands out.
        val reply = token("grant_type" to "authorization_code", "code" to "1234", "redirect_uri" to "app:/callback", "client_id" to CLIENT_ID)
        val access = claims(reply, "access_token")
        val id = claims(reply, "id_token")
        assertEquals(listOf(server.url, CLIENT_ID), listOf(access.issuer, access["cid"]))
        assertEquals(listOf(access.subject, setOf(CLIENT_ID)), listOf(id.subject, id.audience))
    }

    @Test
    fun tokenByJwtBearerGrant() {
        // an earlier enrollment whose method ids do not match is skipped
        assertEquals(200, call("POST", "/idp/authenticators", idpBody("earlier-key"), bearer()).code)
        // The second enrollment uses the POP key, and the assertion below names this enrollment's
        // method id, so the server must match the assertion to this enrollment rather than the
        // earlier one.
        val methodId = enrollIdp()["methods"]!!.jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content
        // The issuer is the grant type URN, and the subject is the username the server gave at
        // enrollment.
        val assertion = signed(POP, mapOf("iss" to GRANT, "sub" to "$DEVICE@mail.example", "methodEnrollmentId" to methodId))
        val scope = "okta.myAccount.appAuthenticator.maintenance.manage"
        val reply = token("grant_type" to GRANT, "client_id" to CLIENT_ID, "scope" to scope, "assertion" to assertion)
        assertEquals(reply.body, 200, reply.code)
        assertEquals("$DEVICE@mail.example", claims(reply, "access_token").subject)

        // an assertion signed by a key no enrollment holds
        clientKey("stranger")
        // "stranger" exists in the test signer but was never enrolled, so its signature matches no
        // enrollment; the test expects 400 with invalid_grant.
        val bad = token("grant_type" to GRANT, "client_id" to CLIENT_ID, "scope" to scope,
            "assertion" to signed("stranger", mapOf("iss" to GRANT, "sub" to "$DEVICE@mail.example", "methodEnrollmentId" to methodId)))
        assertEquals(400, bad.code)
        assertEquals("invalid_grant", bad.json.jsonObject["error"]!!.jsonPrimitive.content)
    }

    private companion object {
        const val GRANT = "urn:ietf:params:oauth:grant-type:jwt-bearer"
    }
}
