/*
 * Builds an SSL setup from one key store stream, using the loaded store both as the source of key
 * managers and as an extra source of trusted certificates. Implementers supply the stream through
 * configureHttps, which passes it to configure. The trust manager it builds accepts server chains
 * trusted by either the store or the platform defaults. The context, that trust manager and the
 * store are returned together in an SslConfiguration.
 */
package com.okta.devices.fake.util

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

interface HttpsConfiguration {

    fun configureHttps(): SslConfiguration

    fun configure(stream: InputStream?, password: CharArray? = null): SslConfiguration {
        // With no password given, a fixed built-in one is used both to load the store and to
        // unlock its keys.
        val serverKeyStorePassword = password ?: "123456".toCharArray()
        val serverKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // A null stream makes load create an empty store instead of failing.
        serverKeyStore.load(stream, serverKeyStorePassword)

        val kmfAlgorithm = KeyManagerFactory.getDefaultAlgorithm()
        val kmf = KeyManagerFactory.getInstance(kmfAlgorithm)
        kmf.init(serverKeyStore, serverKeyStorePassword)

        // set up the trust managers

        val defaultTmf = TrustManagerFactory.getInstance(kmfAlgorithm)
        // Passing a null KeyStore makes the factory use the platform's default trust anchors.
        defaultTmf.init(null as KeyStore?)
        val defaultTm = defaultTmf.trustManagers
        // single() throws if the factory yields no X509TrustManager or more than one.
        val defaultTrustManager = defaultTm.filterIsInstance<X509TrustManager>().single()

        val mockTmf = TrustManagerFactory.getInstance(kmfAlgorithm)
        mockTmf.init(serverKeyStore)
        val mockTm = mockTmf.trustManagers
        val mockTrustManager = mockTm.filterIsInstance<X509TrustManager>().single()

        // Delegating X509TrustManager that trusts the mock key store's certs as well as the default ones
        val trustManager = object: X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                // Client chains are checked only against the default anchors, never against the
                // loaded store.
                defaultTrustManager.checkClientTrusted(chain, authType)
            }

            // A chain passes if either manager accepts it; only a CertificateException triggers
            // the fallback, and if the defaults also reject it, their exception reaches the
            // caller.
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                try {
                    // First try to validate with our added certs
                    mockTrustManager.checkServerTrusted(chain, authType)
                } catch(ex: CertificateException) {
                    // If fails then we fall back to normal flow that is already in place.
                    defaultTrustManager.checkServerTrusted(chain, authType)
                }
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                // Lists the default issuers first, then those from the loaded store.
                return defaultTrustManager.acceptedIssuers + mockTrustManager.acceptedIssuers
            }
        }

        // create the SSL context using the custom TrustManager
        val sslContext = SSLContext.getInstance("SSL")
        // A null SecureRandom lets the context use its default source of randomness.
        sslContext.init(kmf.keyManagers, arrayOf<TrustManager>(trustManager), null)

        return SslConfiguration(sslContext, trustManager, serverKeyStore)
    }
}
