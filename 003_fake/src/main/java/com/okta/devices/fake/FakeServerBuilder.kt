/*
 * Collects optional settings through a receiver lambda, then creates a MockWebServer and a
 * FakeServer inside an async block on the given scope. The endpoint is either one the caller
 * supplied or a default built from the base URL, key store and push flag.
 */
package com.okta.devices.fake

import android.content.Context
import com.okta.devices.fake.server.FakeApiEndpointImpl
import com.okta.devices.fake.server.FakeServer
import com.okta.devices.fake.server.api.FakeApiEndpoint
import com.okta.devices.fake.util.FakeHttpsConfiguration
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.HttpsConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockWebServer

class FakeServerBuilder {

    var baseUrl: String? = null

    var keyStore: FakeKeyStore = FakeKeyStore()

    var fakeApiEndpointImpl: FakeApiEndpoint? = null

    var httpsConfiguration: HttpsConfiguration = FakeHttpsConfiguration()

    var forPushClient: Boolean = true

    companion object {

        fun build(
                context: Context,
                scope: CoroutineScope,
                buildAction: (FakeServerBuilder.() -> Unit)? = null
        ): Deferred<FakeServer> {
            val builder = FakeServerBuilder()
            // With no action the field defaults above are used; whatever is set here is read
            // later, when the async block runs.
            buildAction?.invoke(builder)

            return scope.async {
                val server = MockWebServer()

                // A supplied endpoint wins, and then baseUrl, keyStore and forPushClient are not
                // passed to any endpoint; with no baseUrl the URL comes from the server host and
                // port.
                val endpoint = builder.fakeApiEndpointImpl ?: FakeApiEndpointImpl(
                        builder.baseUrl ?: "https://${server.hostName}:${server.port}",
                        keyStore = builder.keyStore,
                        forPushClient = builder.forPushClient
                )

                FakeServer(context, builder.keyStore, server, builder.httpsConfiguration, endpoint)
            }
        }
    }
}
