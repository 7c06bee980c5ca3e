/*
 * Holds the SSL context together with the trust manager and key store it was built from.
 */
package com.okta.devices.fake.util

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

data class SslConfiguration(
    val sslContext: SSLContext,
    val x509TrustManager: X509TrustManager,
    val keyStore: KeyStore
)
