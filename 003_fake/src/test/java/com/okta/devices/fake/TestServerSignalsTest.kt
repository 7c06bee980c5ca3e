/*
 * Walks the device-signals flow on the TestServer: fetch the device configuration, post a signals
 * JWT covering each listed provider, then patch the device push token. The configuration and
 * devicetoken calls carry an SSWS header whose JWT is signed with a device key made first by
 * clientKey. The signals post carries no Authorization header at all.
 */
package com.okta.devices.fake

import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Test

class TestServerSignalsTest : TestServerFixture() {

    /**
     * Shared device-bound claims: the device as issuer and subject, the server URL as audience,
     * and a validity window from one minute ago to five minutes ahead.
     */
    private fun claims() = mapOf("iss" to DEVICE, "aud" to server.url, "sub" to DEVICE, "exp" to seconds(5),
        "iat" to seconds(0), "nbf" to seconds(-1), "jti" to "jti-1")

    /**
     * The JWT is signed with DEVICE_KEY and carries typ "okta-devicebind+jwt"; it is signed again
     * on each call.
     */
    private fun ssws() = "Authorization" to "SSWS " + signed(DEVICE_KEY, claims(), "okta-devicebind+jwt")

    @Test
    fun configurationThenSignalsThenPushToken() {
        // The device key must exist in the test signer before ssws() or signed can use it.
        clientKey(DEVICE_KEY)
        val path = "/idp/device/$DEVICE"
        val config = call("GET", "$path/configuration", null, "Accept" to ACCEPT, ssws()).json.jsonObject
        val providers = config["signalProviders"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }

        // A signals JWT with typ "okta-signal+jwt" that reports an empty JSON signal for each
        // provider the configuration listed.
        val signals = signed(DEVICE_KEY, claims() + mapOf("userIds" to listOf(USER_ID), "timeCollected" to seconds(0),
            "signalProviders" to providers.map {
                mapOf("name" to it, "signal" to "{}", "configuration" to mapOf("type" to "JSON", "format" to "plain"), "timeCollected" to seconds(0))
            }), "okta-signal+jwt")
        val next = call("POST", "$path/signals", """{"signalsResponse":"$signals"}""".body(), "Accept" to ACCEPT)
        assertEquals(next.body, 200, next.code)
        // The test expects the next collect time after posting signals to be exactly 3000 more
        // than the one in the configuration.
        assertEquals(config["nextCollectTime"]!!.jsonPrimitive.long + 3000, next.json.jsonObject["nextCollectTime"]!!.jsonPrimitive.long)

        val token = """{"pushToken":"push-1"}""".body("application/merge-patch+json")
        assertEquals(200, call("PATCH", "$path/devicetoken", token, "Accept" to ACCEPT, ssws()).code)
        // The patched push token is stored under the device id.
        assertEquals("push-1", controller.signalService.deviceTokens[DEVICE])
    }

    private companion object {
        const val DEVICE_KEY = "device-key"
    }
}
