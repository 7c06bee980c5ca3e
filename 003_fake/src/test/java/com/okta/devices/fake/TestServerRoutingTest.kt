/*
 * Checks the TestServer's routing and lifecycle. A path added with addPath overrides an endpoint
 * until removePath, and any unmatched path gets the bundled index page with 200. reset clears
 * stored enrollments, and shutDown stops connections. It also checks that a default FakeKeyStore's
 * server key pair can sign and verify.
 */
package com.okta.devices.fake

import com.okta.devices.fake.server.api.Endpoint
import com.okta.devices.fake.server.data.UriPath
import com.okta.devices.fake.util.FakeKeyStore
import java.io.IOException
import java.security.Signature
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TestServerRoutingTest : TestServerFixture() {

    /**
     * The index page read from the test classpath, which the server is expected to return for any
     * path it does not route.
     */
    private val index = javaClass.classLoader!!.getResource("html/index.html")!!.readText()

    @Test
    fun addedPathAnswersUntilRemovedThenTheIndexPage() {
        // A custom GET route on the organization endpoint that answers a fixed body.
        val custom = UriPath("GET", Endpoint.OKTA_ORG) { MockResponse().setBody("custom") }
        assertTrue(server.addPath(custom))
        assertEquals("custom", call("GET", "/.well-known/okta-organization").body)
        assertTrue(server.removePath(custom))
        assertEquals(index, call("GET", "/.well-known/okta-organization").body)
        // An unknown path gets 200 and the index page, not 404.
        assertEquals(listOf(200, index), call("GET", "/no/such/path").let { listOf(it.code, it.body) })
    }

    @Test
    fun resetForgetsStateAndShutDownStopsServing() {
        enrollIdp()
        // After reset, the controller's IDP enrollments are empty.
        server.reset()
        assertTrue(controller.idpService.enrollments.isEmpty())
        server.shutDown()
        assertThrows(IOException::class.java) { call("GET", "/") }
    }

    @Test
    fun defaultFakeKeyStoreGivesAServerKeyPair() {
        // Signs one byte with the private key and verifies it with the public key, which only
        // succeeds if the two halves match.
        val pair = FakeKeyStore().serverKeyPair
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(pair.private); update(byteArrayOf(1)); sign() }
        assertTrue(Signature.getInstance("SHA256withRSA").run { initVerify(pair.public); update(byteArrayOf(1)); verify(signature) })
    }
}
