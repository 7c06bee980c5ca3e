/*
 * Hands out a SignalInformationStore backed by the database's dao, and closes that database on
 * close.
 */
package com.okta.devices.storage.signals

import com.okta.devices.storage.api.signals.SignalInformationStore
import com.okta.devices.storage.api.signals.SignalStore

internal class SignalStoreImpl(val database: SignalDatabase): SignalStore {

    /**
     * Each call builds a new wrapper over the dao.
     */
    override fun signalInformationStore(): SignalInformationStore  = SignalInformationStoreImpl(database.signalInformationDao())

    override fun close() {
        database.close()
    }
}
