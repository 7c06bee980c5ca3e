/*
 * Configures HTTPS from the mock.keystore.jks classpath resource, using configure's fallback
 * password.
 */
package com.okta.devices.fake.util

class TestHttpsConfiguration: HttpsConfiguration {
    override fun configureHttps(): SslConfiguration {
        // A missing resource gives a null stream, which loads an empty store.
        val stream = javaClass.classLoader?.getResourceAsStream("mock.keystore.jks")
        return configure(stream)
    }
}
