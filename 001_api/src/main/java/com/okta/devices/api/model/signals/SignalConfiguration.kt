package com.okta.devices.api.model.signals

/** Configuration to control how or when signals are collected. */
data class SignalConfiguration(
    /** List of desired signal providers. */
    val signalProviders: List<SignalProvider>,
    /** Interval in milliseconds that defines a minimum interval between each collection of signals. */
    val minInterval: Long,
    /** Timestamp of earliest next time signals should be collected. */
    val nextCollectTime: Long,
    /** True if extra signals should be collected. */
    val fullSignals: Boolean,
    /** Number of retry attempts that should be performed for a failed operation. */
    val retry: Int,
    /** Opaque uri value. */
    val signalsUri: String
)
