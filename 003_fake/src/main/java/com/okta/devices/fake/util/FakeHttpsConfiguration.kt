package com.okta.devices.fake.util

import android.content.Context
import java.io.InputStream

/*
 * Stub HttpsConfiguration for unit tests. Loads a mock keystore from class resources under Robolectric
 * or from the app assets on Android.
 */
class FakeHttpsConfiguration(
    private val context: Context? = null,
    private val isRobolectric: Boolean = false,
    private val keyStoreFile: String? = null,
    private val keyStorePassword: CharArray? = null
) : HttpsConfiguration {

    override fun configureHttps(): SslConfiguration {
        val stream: InputStream? = when {
            isRobolectric -> {
                val classloader: ClassLoader? = javaClass.classLoader
                // A missing resource or null class loader yields a null stream, which is passed on
                // to configure.
                classloader?.getResourceAsStream(keyStoreFile ?: "mock.keystore.jks")
            }
            else -> {
                val assetManager = context?.assets
                // The asset default is a BKS file, while the classpath default is JKS.
                val store = "mock.keystore.bks"
                assetManager?.open(keyStoreFile ?: store)
            }
        }

        return stream.use { configure(it, keyStorePassword) }
    }
}
