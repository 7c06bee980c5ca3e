/*
 * Before each test, registers the key-store stub, creates a FakeKeyStore and starts a TestServer
 * on TLS with that key store and CLIENT_ID. It also builds an OkHttp client that trusts the
 * server's certificate, and shuts the server down after the test. The same FakeKeyStore both signs
 * bearer tokens with the server key and keeps the client keys in its test signer. clientKey must
 * run for an alias before signed can use it. challengeAndVerify chains the fake-transaction,
 * pending-challenge and verify endpoints in the order the server needs.
 */
package com.okta.devices.fake

import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enroll.EnrollmentMethod
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.fake.generator.JwtGenerator
import com.okta.devices.fake.server.api.TestServer
import com.okta.devices.fake.server.controller.TestController
import com.okta.devices.fake.server.data.Transaction
import com.okta.devices.fake.util.FakeData.testSerializer
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.TestHttpsConfiguration
import com.okta.devices.fake.util.toJsonArray
import io.jsonwebtoken.Jwts
import java.security.PrivateKey
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreProvider

/**
 * A TestServer over TLS with its default controller, and a client that trusts it. The client keeps
 * its keys in the key store's test signer.
 */
@RunWith(RobolectricTestRunner::class)
abstract class TestServerFixture {
    /**
     * Given to the server builder, so tokens that bearer signs with its server key verify on the
     * server.
     */
    protected lateinit var keyStore: FakeKeyStore
    protected lateinit var server: TestServer
    private lateinit var client: OkHttpClient
    /**
     * Casts to TestController so tests can inspect the stored state of the services; this works
     * only while the builder installs that controller.
     */
    protected val controller get() = server.controller as TestController

    @Before
    fun startServer() = runBlocking {
        AndroidKeyStoreProvider.register()
        keyStore = FakeKeyStore()
        val ssl = TestHttpsConfiguration().configureHttps()
        // Unlike FakeServerBuilder, this build returns the server directly, with nothing to await.
        server = TestServerBuilder.build(this) {
            sslConfiguration = ssl
            keyStore = this@TestServerFixture.keyStore
            oidcClientId = CLIENT_ID
        }
        client = OkHttpClient.Builder().sslSocketFactory(ssl.sslContext.socketFactory, ssl.x509TrustManager).build()
    }

    @After
    fun stopServer() = server.shutDown()

    class Reply(val code: Int, val body: String) {
        // Parsed on every access, so a non-JSON body only throws when json is read.
        val json get() = testSerializer.parseToJsonElement(body)
    }

    /**
     * Headers are set with header() in the order given, so a later pair with the same name
     * replaces an earlier one. The body is read in full and the response closed before returning.
     */
    protected fun call(method: String, path: String, body: RequestBody? = null, vararg headers: Pair<String, String>): Reply {
        val request = Request.Builder().url(server.url + path).method(method, body)
        headers.forEach { (name, value) -> request.header(name, value) }
        return client.newCall(request.build()).execute().use { Reply(it.code, it.body!!.string()) }
    }

    /**
     * Builds the body from bytes so OkHttp sends the media type exactly as given, without adding a
     * charset parameter.
     */
    protected fun String.body(type: String = "application/json") = toByteArray().toRequestBody(type.toMediaType())

    /**
     * Returns a header pair. By default the token is signed with the server's own key, with sub
     * DEVICE and userId USER_ID; tests pass another key to get a token the server rejects.
     */
    protected fun bearer(signedBy: PrivateKey = keyStore.serverKeyPair.private) =
        "Authorization" to "Bearer " + JwtGenerator.createAuthorizationJwt(signedBy, sub = DEVICE, userId = USER_ID)

    /** Generates a client key pair under [alias] and gives its public key as a JWK. */
    protected fun clientKey(alias: String): JsonWebKeys {
        // Storing the pair in the test signer under the alias lets signed() later sign with the
        // matching private key.
        keyStore.testSigner.generateAndStoreKeyPair(alias, false)
        val key = keyStore.testSigner.getPublicKey(alias) as RSAPublicKey
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // Modulus and exponent are base64url-encoded without padding, and the alias becomes the
        // JWK's kid.
        return JsonWebKeys("RSA", "RS256", alias, n = encoder.encodeToString(key.modulus.toByteArray()),
            e = encoder.encodeToString(key.publicExponent.toByteArray()))
    }

    /**
     * Puts the alias in the kid header so the server can match the signature to the enrolled JWK;
     * typ is set only when the caller needs it.
     */
    protected fun signed(alias: String, claims: Map<String, Any>, typ: String? = null): String =
        Jwts.builder().header().keyId(alias).type(typ).and().claims(claims)
            .signWith(keyStore.testSigner.getPrivateKey(alias)).compact()

    /**
     * Epoch seconds shifted by whole minutes: seconds(5) is five minutes ahead and seconds(-1) one
     * minute ago, the units JWT exp and nbf use.
     */
    protected fun seconds(offsetMinutes: Long) = System.currentTimeMillis() / 1000 + offsetMinutes * 60

    /** An IDP enroll or update body: a push method carrying a new proof-of-possession key. */
    protected fun idpBody(alias: String = POP) = testSerializer.encodeToString(EnrollmentBody.serializer(),
        EnrollmentBody(listOf(EnrollmentMethod("push", Keys(proofOfPossession = clientKey(alias)))))).body()

    protected fun enrollIdp(): JsonObject {
        val reply = call("POST", "/idp/authenticators", idpBody(), bearer())
        assertEquals(reply.body, 200, reply.code)
        return reply.json.jsonObject
    }

    /** Queues a fake push challenge at [fakePath], reads it back from [pendingPath] and answers it at [verifyPath]. */
    protected fun challengeAndVerify(enrollmentId: String, methodId: String, myAccount: Boolean, fakePath: String,
                                     pendingPath: String, verifyPath: (String) -> String, vararg headers: Pair<String, String>) {
        // A transaction for USER_ID on this enrollment; myAccount chooses whether the server
        // treats it as MyAccount or IDP.
        val tx = Transaction("tx-1", USER_ID, enrollmentId, server.url, myAccount = myAccount)
        // The fake path takes a JSON array of transactions and queues each one.
        assertEquals(200, call("POST", fakePath, listOf(tx).toJsonArray().body()).code)

        // single() requires exactly one pending challenge, so this must be the only transaction
        // queued.
        val pending = call("GET", pendingPath, null, *headers).json.jsonArray.single().jsonObject
        assertEquals("IDXv1", pending["payloadVersion"]!!.jsonPrimitive.content)
        // Verifies the challenge with the server's public key before its claims are compared.
        val challenge = Jwts.parser().verifyWith(keyStore.serverKeyPair.public).build()
            .parseSignedClaims(pending["challenge"]!!.jsonPrimitive.content).payload
        assertEquals(listOf(tx.transactionId, methodId), listOf(challenge["transactionId"], challenge["methodEnrollmentId"]))

        // The answer's issuer is the enrollment, its audience is the server URL, and it is valid
        // from one minute ago to five minutes ahead. It is signed with the POP key that the
        // enrollment registered.
        val response = signed(POP, mapOf("iss" to enrollmentId, "sub" to USER_ID, "aud" to server.url,
            "methodEnrollmentId" to methodId, "tx" to tx.transactionId, "exp" to seconds(5), "nbf" to seconds(-1),
            "keyType" to "proofOfPossession", "challengeResponseContext" to mapOf("userConsent" to "NONE")))
        val verify = """{"challengeResponse":"$response","method":"push"}""".body()
        // The verify call carries no Authorization header; the signed challengeResponse is what
        // the server checks.
        assertEquals(200, call("POST", verifyPath(tx.transactionId), verify).code)
        // the answered transaction is gone
        assertEquals(404, call("POST", verifyPath(tx.transactionId), verify).code)
    }

    /**
     * CLIENT_ID is passed to the server as its OIDC client id, and USER_ID and DEVICE go into
     * every bearer token.
     */
    companion object {
        const val CLIENT_ID = "test-client"
        const val USER_ID = "user-1"
        const val DEVICE = "device-1"
        const val POP = "pop-key"
        const val ACCEPT = "application/json; okta-version=1.0.0"
    }
}
