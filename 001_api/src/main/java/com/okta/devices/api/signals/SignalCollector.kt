package com.okta.devices.api.signals

import com.okta.devices.api.model.signals.SignalResult

/**
 * This interface should be implemented to provide custom Signal collection for Okta Clients
 */
interface SignalCollector {

    /**
     * Name of the [SignalCollector]
     */
    fun getName(): String


    /**
     * Collect relevant signals
     */
    suspend fun signal(): Result<SignalResult>
}
