package com.okta.devices.api.model.signals

/** Describes where results are collected from or at. */
enum class SignalType {
    /** The default type results are returned in SignalResult.signal. */
    DEFAULT,
    /** Results are returned at the location given in SignalResult.location. */
    FILE
}
