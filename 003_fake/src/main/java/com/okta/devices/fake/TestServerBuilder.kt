/*
 * Creates a TestServer from optional settings in a builder block run inside the given coroutine
 * scope. Any unset key store, MockWebServer or controller gets a default, and the server is
 * switched to HTTPS when an SSL context is supplied.
 */
package com.okta.devices.fake

import com.okta.devices.fake.server.TestServerImpl
import com.okta.devices.fake.server.api.TestServer
import com.okta.devices.fake.server.baseUrl
import com.okta.devices.fake.server.controller.Controller
import com.okta.devices.fake.server.controller.TestController
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.SslConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockWebServer

/**
 * Builder to configure [TestServer].
 */
class TestServerBuilder {

    /**
     * The MockWebServer to use for serving resources.
     * 
     * If not set, a new MockWebServer will be created when calling [build]
     */
    var mockWebServer: MockWebServer? = null
    /**
     * When this has an SSL context, its socket factory makes the server serve HTTPS; otherwise it
     * stays on plain HTTP.
     */
    var sslConfiguration: SslConfiguration? = null
    var keyStore: FakeKeyStore? = null
    var controller: Controller? = null
    /**
     * Used only to build the default TestController, so it is ignored when a controller is set.
     */
    var myAccount = false
    var oidcClientId = ""

    companion object {
        suspend fun build(
            scope: CoroutineScope,
            buildAction: (TestServerBuilder.() -> Unit)? = null
        ): TestServer {
            return scope.async {
                val builder = TestServerBuilder().apply { buildAction?.invoke(this) }
                val keyStore = builder.keyStore ?: FakeKeyStore()
                val mockWebServer = builder.mockWebServer ?: MockWebServer()
                // The server must be resolved first, because the default controller takes its base
                // URL.
                val controller = builder.controller ?: TestController(mockWebServer.baseUrl(),
                    keyStore, builder.myAccount, builder.oidcClientId)
                builder.sslConfiguration?.sslContext?.socketFactory?.run {
                    // The false argument turns off proxy tunneling.
                    mockWebServer.useHttps(this, false)
                }
                TestServerImpl(controller, mockWebServer)
            }.await()
        }
    }
}
