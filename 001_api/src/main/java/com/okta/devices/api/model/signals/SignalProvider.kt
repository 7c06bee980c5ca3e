package com.okta.devices.api.model.signals

/** Identifies a signal provider and optional list of preferred signal names. */
data class SignalProvider(
        /** Name of the provider. */
        val name: String,
        /** Optional list of signal names that will be retrieved from the provider. */
        val signals: List<String>? = null
)
