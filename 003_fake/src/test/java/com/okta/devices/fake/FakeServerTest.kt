/*
 * Drives a FakeServer over HTTPS with an OkHttp client and checks its organization, signing-key,
 * policy, enrollment and push-challenge endpoints end to end. setUp registers the key-store stub,
 * builds the server with a Robolectric HTTPS configuration and builds a client that trusts the
 * same SSL context, so every request goes over TLS. call sends each request, by default with a
 * bearer token for userId, and returns the status and body text. enroll, pending and answer build
 * on call: they enroll a push method, read and verify the queued challenges, and sign the device's
 * reply. Every test relies on setUp having built the server, and tearDown stops it afterwards.
 */
package com.okta.devices.fake

import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.fake.generator.JwtGenerator
import com.okta.devices.fake.server.FakeApiEndpointImpl
import com.okta.devices.fake.server.FakeServer
import com.okta.devices.fake.util.FakeData.testSerializer
import com.okta.devices.fake.util.FakeHttpsConfiguration
import com.okta.devices.model.local.PendingChallenge
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwts
import java.io.IOException
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class FakeServerTest {
    private lateinit var server: FakeServer
    private lateinit var client: OkHttpClient
    private val userId = "user-1"
    /**
     * The device's proof-of-possession key, made once per test instance: jwk publishes its public
     * half and answer signs with its private half, so the server can only verify answers signed
     * with this pair.
     */
    private val deviceKey: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    @Before
    fun setUp() = runBlocking {
        AndroidKeyStoreProvider.register()
        val https = FakeHttpsConfiguration(isRobolectric = true)
        // build takes the runBlocking scope and hands back a deferred result, so await keeps setUp
        // blocked until the server exists.
        server = FakeServerBuilder.build(RuntimeEnvironment.getApplication(), this) { httpsConfiguration = https }.await()
        val ssl = https.configureHttps()
        // The client uses the socket factory and trust manager from the server's own HTTPS
        // configuration, so it accepts the fake server's certificate.
        client = OkHttpClient.Builder().sslSocketFactory(ssl.sslContext.socketFactory, ssl.x509TrustManager).build()
    }

    @After
    fun tearDown() = server.tearDown()

    /**
     * A path starting with "https" is used as a full URL, such as a challenge's verificationUri;
     * any other path is appended to server.url. The default auth argument is evaluated on each
     * call, so every call signs a fresh token for userId; null sends no Authorization header. A
     * null body gives a bodiless request, as GET and DELETE need. use closes the response after
     * the body is read.
     */
    private fun call(path: String, method: String = "GET", body: String? = null, auth: String? = "Bearer ${server.fakeAuthorizationJwt(userId)}") =
        client.newCall(
            Request.Builder().url(if (path.startsWith("https")) path else server.url + path)
                .method(method, body?.toRequestBody("application/json".toMediaType()))
                .apply { auth?.let { header("Authorization", it) } }.build()
        ).execute().use { it.code to it.body!!.string() }

    /**
     * JWK JSON for the device public key under the given kid; n is the modulus, base64url-encoded
     * without padding, and e is a fixed value.
     */
    private fun jwk(kid: String) = """{"kty":"RSA","alg":"RS256","kid":"$kid","use":"sig","e":"AQAB","n":"${
        Base64.getUrlEncoder().withoutPadding().encodeToString((deviceKey.public as RSAPublicKey).modulus.toByteArray())}"}"""

    private fun enroll(): DeviceAuthenticatorEnrollment {
        // The key goes in under kid "pop", the same kid that answer writes into its JWT header.
        val (code, body) = call("/idp/authenticators", "POST", """{"methods":[{"type":"push","keys":{"proofOfPossession":${jwk("pop")}}}]}""")
        assertEquals(200, code)
        return testSerializer.decodeFromString(DeviceAuthenticatorEnrollment.serializer(), body)
    }

    /**
     * Verifies each challenge JWT against the server's public key, so a challenge signed by any
     * other key throws here; the claims come back in the order the server listed them.
     */
    private fun pending(enrollmentId: String): List<Claims> {
        val (code, body) = call("/api/v1/users/me/factors/$enrollmentId/notifications")
        assertEquals(200, code)
        return testSerializer.decodeFromString<List<PendingChallenge>>(body).map {
            Jwts.parser().verifyWith(server.fakeKeyStore.serverKeyPair.public).build().parseSignedClaims(it.challenge).payload
        }
    }

    /** The device's answer to [challenge]: signed with the enrolled proof-of-possession key unless another key is given. */
    private fun answer(challenge: Claims, key: KeyPair = deviceKey, exp: Long = System.currentTimeMillis() + 60_000) =
        """{"method":"push","challengeResponse":"${Jwts.builder().header().keyId("pop").and()
            .issuer(challenge["authenticatorEnrollmentId"] as String).subject(userId).audience().add(server.url).and()
            .claim("methodEnrollmentId", challenge["methodEnrollmentId"]).claim("tx", challenge["transactionId"])
            .claim("challengeResponseContext", mapOf("userConsent" to "NONE")).claim("keyType", "proofOfPossession")
            .notBefore(Date(exp - 120_000)).expiration(Date(exp)).signWith(key.private).compact()}"}"""

    @Test
    fun organizationAndSigningKeys() {
        // No Authorization header is sent, so the test expects both discovery endpoints to be
        // public.
        val (orgCode, org) = call("/.well-known/okta-organization", auth = null)
        assertEquals(200, orgCode)
        assertEquals(server.url, testSerializer.decodeFromString(OktaOrganization.serializer(), org)._links.organization.href)

        val (keysCode, keys) = call("/oauth2/v1/keys", auth = null)
        assertEquals(200, keysCode)
        // single() fails unless the key set holds exactly one key, and that key's kid must equal
        // the server key alias.
        val key = testSerializer.decodeFromString(SigningKeys.serializer(), keys).keys.single()
        assertEquals(server.fakeKeyStore.serverKeyAlias, key.kid)
        // A plain base64url decoder, as JWKS clients use, reads back the server's modulus.
        assertEquals((server.fakeKeyStore.serverKeyPair.public as RSAPublicKey).modulus, BigInteger(1, Base64.getUrlDecoder().decode(key.n)))
    }

    @Test
    fun policyNeedsAValidBearerTokenAndBothQueryParameters() {
        // With both key and oauthClientId present, the test expects exactly one policy whose id
        // echoes the key and which has a single push method.
        val (code, body) = call("/api/v1/authenticators?key=custom_app&oauthClientId=client1")
        assertEquals(200, code)
        val policy = testSerializer.decodeFromString<List<AuthenticatorPolicy>>(body).single()
        assertEquals("custom_app", policy.id)
        assertEquals("push", policy.embedded.methods.single().type)

        // A key pair the server has never seen, used to build a token that is well formed but
        // carries the wrong signature.
        val otherServerKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // A missing header, a non-Bearer scheme and a token signed by a foreign key each give 401.
        // A valid token without oauthClientId gives 400 instead.
        assertEquals(401, call("/api/v1/authenticators?key=k&oauthClientId=c", auth = null).first)
        assertEquals(401, call("/api/v1/authenticators?key=k&oauthClientId=c", auth = "Basic abc").first)
        assertEquals(401, call("/api/v1/authenticators?key=k&oauthClientId=c", auth = "Bearer ${JwtGenerator.createAuthorizationJwt(otherServerKey.private)}").first)
        assertEquals(400, call("/api/v1/authenticators?key=k").first)
    }

    @Test
    fun enrollUpdateDeleteAndTheirErrors() {
        val enrollment = enroll()
        assertEquals(userId, enrollment.user.id)
        assertEquals(listOf("push"), enrollment.methods.map { it.type })

        // The update body carries a new key under kid "pop2"; the reply must keep the same
        // enrollment id.
        val update = """{"methods":[{"type":"push","keys":{"proofOfPossession":${jwk("pop2")}}}]}"""
        val (updateCode, updated) = call("/idp/authenticators/${enrollment.enrollmentId}", "PUT", update)
        assertEquals(200, updateCode)
        assertEquals(enrollment.enrollmentId, testSerializer.decodeFromString(DeviceAuthenticatorEnrollment.serializer(), updated).enrollmentId)
        assertEquals(404, call("/idp/authenticators/unknown", "PUT", update).first)
        // The test expects a token for another user ("nobody") to get 404 on a real enrollment id,
        // the same status as an unknown id.
        assertEquals(404, call("/idp/authenticators/${enrollment.enrollmentId}", "PUT", update, "Bearer ${server.fakeAuthorizationJwt("nobody")}").first)

        assertEquals(200, call("/idp/authenticators/${enrollment.enrollmentId}", "DELETE").first)
        // A second DELETE of the same enrollment finds nothing and gets 404.
        assertEquals(404, call("/idp/authenticators/${enrollment.enrollmentId}", "DELETE").first)

        // No token, a body the schema rejects, and an unsupported method.
        assertEquals(401, call("/idp/authenticators", "POST", update, auth = null).first)
        assertEquals(401, call("/idp/authenticators/${enrollment.enrollmentId}", "DELETE", auth = null).first)
        // A method entry with no type fails the schema and gets 400, and PATCH on an enrollment is
        // also answered with 400.
        assertEquals(400, call("/idp/authenticators", "POST", """{"methods":[{"keys":{}}]}""").first)
        assertEquals(400, call("/idp/authenticators/${enrollment.enrollmentId}", "PATCH", update).first)
    }

    @Test
    fun signInRequestQueuesChallengesThatIdxVerifyAccepts() {
        val enrollment = enroll()
        val methodId = enrollment.methods.single().id
        // signInRequest is called on the server object directly rather than over HTTP; it queues
        // challenges for this enrollment with audience "client1".
        server.fakApiEndpointImpl.signInRequest(userId, methodId, enrollment.enrollmentId, "tx1", aud = "client1")

        val challenges = pending(enrollment.enrollmentId)
        // One sign-in request yields three pending challenges. The test expects their
        // userVerification values in this order, and exactly one of them carries transaction
        // "tx1".
        assertEquals(3, challenges.size)
        assertEquals(listOf("PREFERRED", "REQUIRED", "NONE"), challenges.map { it["userVerification"] })
        val challenge = challenges.single { it["transactionId"] == "tx1" }
        assertEquals(setOf("client1"), challenge.audience)
        assertEquals(401, call("/api/v1/users/me/factors/${enrollment.enrollmentId}/notifications", auth = null).first)

        // The device posts its signed answer to the challenge's verificationUri, once.
        val verificationUri = challenge["verificationUri"] as String
        // No bearer token is sent, because the signed answer is the credential. The first post
        // gets 200; replaying the same answer gets 401, and the queue drops from 3 to 2.
        assertEquals(200, call(verificationUri, "POST", answer(challenge), auth = null).first)
        assertEquals(401, call(verificationUri, "POST", answer(challenge), auth = null).first)
        assertEquals(2, pending(enrollment.enrollmentId).size)
    }

    @Test
    fun v1VerifyAcceptsOnlyAFreshResponseSignedByTheEnrolledKey() {
        val enrollment = enroll()
        // Queues a CIBA challenge for the enrolled method under transaction "tx1".
        server.fakApiEndpointImpl.cibaRequest(userId, enrollment.methods.single().id, enrollment.enrollmentId, "tx1")
        val challenge = pending(enrollment.enrollmentId).single { it["transactionId"] == "tx1" }
        assertEquals("CIBA", (challenge["challengeContext"] as Map<*, *>)["transactionType"])
        // The v1 verify path is keyed by method enrollment id and transaction id, not by
        // enrollment id.
        val path = "/api/v1/authn/factors/${enrollment.methods.single().id}/transactions/tx1/verify"

        val otherDeviceKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // An answer signed by another device key gets 400. So does one whose exp is a second in
        // the past: answer sets nbf 120 s before exp, so the whole validity window lies in the
        // past.
        assertEquals(400, call(path, "POST", answer(challenge, key = otherDeviceKey)).first)
        assertEquals(400, call(path, "POST", answer(challenge, exp = System.currentTimeMillis() - 1_000)).first)
        // An unknown transaction id gets 401, not 400.
        assertEquals(401, call(path.replace("tx1", "unknown"), "POST", answer(challenge)).first)
        // The rejected answers left the challenge pending.
        assertEquals(200, call(path, "POST", answer(challenge)).first)
    }

    @Test
    fun customEndpointThenDefaultThenTearDown() {
        val enrollment = enroll()
        val delete = "/idp/authenticators/${enrollment.enrollmentId}"
        // A new endpoint built on the same URL and key store holds no enrollments, so deleting the
        // existing one gets 404.
        server.setCustomEndpoint(FakeApiEndpointImpl(server.url, server.fakeKeyStore))
        assertEquals(404, call(delete, "DELETE").first)

        // The default endpoint kept its enrollment.
        server.setDefaultEndpoint()
        assertEquals(200, call(delete, "DELETE").first)

        // Once torn down, the server stops accepting connections, so the next request throws
        // IOException.
        server.tearDown()
        assertThrows(IOException::class.java) { call("/oauth2/v1/keys") }
    }
}
