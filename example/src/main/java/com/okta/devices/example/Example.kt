/*
 * Runs the libraries end to end inside one Robolectric test. It starts a TLS test server, fetches
 * the organization and an authenticated policy through OkHttp, signs and verifies a message with a
 * device key, and then saves an account for that organization in an in-memory store and finds it
 * again by the org URL. Each step prints what it returned. The server's key store also signs the
 * bearer JWT, and the organization read over HTTP supplies the ids and URL of the stored account,
 * so the steps must run in this order.
 */
package com.okta.devices.example

import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.encrypt.DeviceKeyStoreImpl
import com.okta.devices.encrypt.RsaSignature
import com.okta.devices.fake.TestServerBuilder
import com.okta.devices.fake.generator.JwtGenerator
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.TestHttpsConfiguration
import com.okta.devices.storage.AuthenticatorDatabase
import com.okta.devices.storage.EncryptionOption
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.DeviceProfile
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.OrganizationInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.UserInformation
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreProvider

/**
 * The start: uses the libraries as their user would, printing what each step returned. Robolectric
 * (the Android host here) runs it: `mvn -B -q verify -pl example -am`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Example {

    /**
     * runBlocking supplies the coroutine scope that TestServerBuilder.build receives as this.
     */
    @Test
    fun run() = runBlocking {
        // The host's part: the Android Keystore stand-in and a Context.
        AndroidKeyStoreProvider.register()
        val context = RuntimeEnvironment.getApplication()

        // A test server over TLS, called by a client that trusts its certificate.
        val ssl = TestHttpsConfiguration().configureHttps()
        // The server is built with this key store, and its serverKeyPair signs the JWT below, so
        // the server can check that token.
        val keyStore = FakeKeyStore()
        val server = TestServerBuilder.build(this) {
            sslConfiguration = ssl
            this.keyStore = keyStore
        }
        val client = OkHttpClient.Builder().sslSocketFactory(ssl.sslContext.socketFactory, ssl.x509TrustManager).build()
        // Returns the status code and body joined by a space; use closes the response, and a
        // bearer header is added only when a token is given.
        fun get(path: String, token: String? = null): String {
            val request = Request.Builder().url(server.url + path)
            token?.let { request.header("Authorization", "Bearer $it") }
            return client.newCall(request.build()).execute().use { "${it.code} ${it.body?.string()}" }
        }
        val organization = get("/.well-known/okta-organization")
        println("okta-organization: $organization")
        val token = JwtGenerator.createAuthorizationJwt(keyStore.serverKeyPair.private)
        // Only the first 300 characters are printed.
        println("policy: " + get("/api/v1/authenticators?key=okta_verify&oauthClientId=client&expand=methods", token).take(300))

        // Sign and verify with a device key.
        val signer = RsaSignature(DeviceKeyStoreImpl())
        signer.generateAndStoreKeyPair("deviceKey", "proofOfPossession")
        val message = "hello".toByteArray()
        // getSignature can return null, which checkNotNull turns into an exception; the message is
        // fed to the Signature before sign().
        val signature = checkNotNull(signer.getSignature("deviceKey")).run { update(message); sign() }
        println("signature verifies: ${signer.verify("deviceKey", message, signature)}")

        // Save an account for the organization and read it back by its URL.
        val org = Json { ignoreUnknownKeys = true }.decodeFromString(OktaOrganization.serializer(), organization.substringAfter(" "))
        // The algorithm names come from the signer, so the stored key describes the key pair
        // generated above.
        val key = KeyInformation("deviceKey", "AndroidKeyStore", "proofOfPossession", signer.jwsAlg(), signer.algorithm(), "SOFTWARE", false)
        val account = AccountInformation(
            EnrollmentInformation(
                "enrollment1", org.id, "authenticator1", "okta_verify", State("ACTIVE", "ENROLLED"), UserInformation("user1", "user1@example.test"),
                PolicyInformation("policy1", "ACTIVE", "", "", "app1", "OPTIONAL", "PREFERRED", emptyList(), "client", "{}"), key, "{}"
            ),
            emptyList(),
            DeviceInformation(org.id, "device1", "ACTIVE", "", "", "client1", DeviceProfile("Example", "ANDROID", null, null, null, null, null, null, null, null), emptyList(), key),
            OrganizationInformation(org.id, org._links.organization.href, emptyList())
        )
        // In memory, so nothing written here outlives close().
        val deviceStore = AuthenticatorDatabase.instance(context, EncryptionOption.None, inMemory = true)
        deviceStore.accountInformationStore().save(account)
        // The lookup uses the same href that was stored as the organization URL, so the saved
        // enrollment is expected back.
        val found = deviceStore.accountInformationStore().getByOrgUrl(org._links.organization.href)
        println("account by org URL: ${found?.map { it.enrollmentInformation.enrollmentId }}")
        deviceStore.close()

        server.shutDown()
        println("server shut down")
    }
}
