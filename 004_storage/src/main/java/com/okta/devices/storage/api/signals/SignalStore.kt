/*
 * Gives access to the signal information store and a way to close it.
 */
package com.okta.devices.storage.api.signals

interface SignalStore {

    companion object {
        const val VERSION: Int = 1
    }

    fun signalInformationStore(): SignalInformationStore

    fun close()

}
