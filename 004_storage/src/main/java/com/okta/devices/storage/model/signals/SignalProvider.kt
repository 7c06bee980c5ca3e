/*
 * Names a signal provider and its signals, an empty list by default.
 */
package com.okta.devices.storage.model.signals

data class SignalProvider(
    val name: String,
    val signals: List<String> = emptyList()
)
