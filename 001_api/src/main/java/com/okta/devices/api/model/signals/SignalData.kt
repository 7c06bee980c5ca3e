package com.okta.devices.api.model.signals

/** Represents results of performing a signal collection. */
data class SignalData(
        /** ID of the work request that performed this collection. */
        val workRequestId: String,
        /** Hash that represents the signals. */
        val signalsHash: String,
        /** Timestamp when the last collection was completed. */
        val lastUpdated: Long,
        /** Error string if no signals could be collected. */
        val error: String?,
        /** The code associated with the error. */
        val errorCode: Int,
        /** The configuration used to collect the returned signal data. */
        val configuration: SignalConfiguration
)
