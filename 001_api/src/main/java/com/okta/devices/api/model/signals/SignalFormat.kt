package com.okta.devices.api.model.signals

/** Describes format of signal results. */
enum class SignalFormat {
    /** Results are formatted as JSON. */
    JSON,

    /** Results are formatted as JWT. */
    JWT
}
