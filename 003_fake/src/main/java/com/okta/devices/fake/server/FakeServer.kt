package com.okta.devices.fake.server

import android.content.Context
import com.okta.devices.fake.generator.JwtGenerator
import com.okta.devices.fake.server.api.FakeApiEndpoint
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.HttpsConfiguration
import com.okta.devices.fake.util.uuid
import okhttp3.mockwebserver.MockWebServer

/**
 * This class provides everything needed to setup a server for testing.
 *
 * @param context context to use to create the ssl context
 * @param webServer the [MockWebServer] that is wrapped
 * @param httpsConfiguration the https configuration needed to handle HTTPS for the webserver
 * @param fakApiEndpointImpl the fake endpoint to use for testing
 */
class FakeServer(
        context: Context,
        val fakeKeyStore: FakeKeyStore,
        private val webServer: MockWebServer,
        httpsConfiguration: HttpsConfiguration,
        val fakApiEndpointImpl: FakeApiEndpoint
) {

    // Default dispatcher
    private val defaultDispatcher = DispatcherImpl(fakApiEndpointImpl)

    init {
        val sslContext = httpsConfiguration.configureHttps()
        // Passing false serves HTTPS directly instead of acting as a CONNECT tunnel proxy.
        webServer.useHttps(sslContext.sslContext.socketFactory, false)
        webServer.dispatcher = defaultDispatcher
    }

    fun tearDown() {
        // Only the default dispatcher is shut down here. A custom one set later is not reset.
        defaultDispatcher.shutdown()
        webServer.shutdown()
    }

    /**
     * Gets the base url.
     */
    val url: String get() = fakApiEndpointImpl.baseUrl

    /**
     * Sets the server behaviour to the given [FakeApiEndpoint].
     */
    fun setCustomEndpoint(fakeApiEndpoint: FakeApiEndpoint) {
        // The replaced dispatcher is not shut down, so the default endpoint's state is kept.
        webServer.dispatcher = DispatcherImpl(fakeApiEndpoint)
    }

    /**
     * Sets the default server behaviour.
     */
    fun setDefaultEndpoint() {
        // Shuts down whichever dispatcher is current, which resets its endpoint. This also applies
        // when the current one is already the default.
        webServer.dispatcher.shutdown()
        webServer.dispatcher = defaultDispatcher
    }

    fun fakeAuthorizationJwt(userId: String? = null): String {
        // The fallback order is the given id, then the endpoint's first user, then a new random
        // uuid.
        val user = userId
                ?: fakApiEndpointImpl.userList.firstOrNull() ?: uuid()

        return JwtGenerator.createAuthorizationJwt(fakApiEndpointImpl.keyStore.serverKeyPair.private, userId = user)
    }
}
