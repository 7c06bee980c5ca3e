/*
 * Checks the signal store on an SQLCipher-encrypted database: insert, read by org id, the flow's
 * values around insert and delete, and then the shared BaseStore rules. The rows come both with
 * and without a configuration, so the nullable configuration columns are exercised in both states.
 */
package com.okta.devices.storage.signals

import com.okta.devices.storage.EncryptionOption
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.devices.storage.checkBaseStore
import com.okta.devices.storage.context
import com.okta.devices.storage.emissions
import com.okta.devices.storage.model.signals.MdmAttestationIssuer
import com.okta.devices.storage.model.signals.SignalConfiguration
import com.okta.devices.storage.model.signals.SignalInformation
import com.okta.devices.storage.model.signals.SignalProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignalStoreTest {
    /**
     * Every configuration field is set except the signals hash, and SignalProvider("empty") takes
     * its default signals.
     */
    private val configuration = SignalConfiguration(
        listOf(SignalProvider("device", listOf("osVersion", "screenLock")), SignalProvider("empty")), 900, 1_700_000_000, true, null, 3,
        listOf(MdmAttestationIssuer("CN=Issuer", "aki")), "https://example.test/signals"
    )

    private fun signal(orgId: String, configuration: SignalConfiguration? = null, error: String? = null) =
        SignalInformation(orgId, "work-$orgId", "hash", 1_700_000_000, error, if (error == null) 0 else 1, configuration)

    private val store: SignalStore =
        SignalDatabase.instance(context, EncryptionOption.SQLCipher("passphrase".toByteArray()), dbName = "signals")

    @After
    fun close() = store.close()

    @Test
    fun signalsAreStoredReadObservedAndDeleted() = runBlocking {
        val signals = store.signalInformationStore()
        assertEquals(listOf(null, signal("o1")), emissions(signals.observeByOrgId("o1")) { signals.insert(signal("o1")) })
        signals.insert(signal("o2", configuration))
        assertEquals(signal("o2", configuration), signals.getByOrgId("o2"))
        assertEquals(
            listOf(signal("o1"), null),
            emissions(signals.observeByOrgId("o1")) { signals.delete(signal("o1")) }
        )
        // Cleared so that checkBaseStore's final checks see only its own rows.
        signals.deleteAll()
        assertNull(signals.getByOrgId("o2"))
        checkBaseStore(
            signals, signals::getAll, signals::deleteAll, signal("a"), signal("b", configuration), signal("c", error = "timeout"),
            signal("a", configuration.copy(signalsHash = "h2")), signal("b")
        )
    }
}
