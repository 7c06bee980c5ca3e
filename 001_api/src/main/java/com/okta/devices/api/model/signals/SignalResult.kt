package com.okta.devices.api.model.signals

import java.util.Objects

/** Represents results of performing a signal collection. */
data class SignalResult(
        /** Name of the provider associated with this signal. */
        val name: String,
        /** Value of the signal, which could be a string encoded value that needs deserialization. */
        val signal: String,
        /** Epoch time signal was collected. */
        val timeCollected: Long,
        /** The type of result. Defaults to DEFAULT. */
        val type: SignalType = SignalType.DEFAULT,
        /** The format of signal. Defaults to JSON. */
        val format: SignalFormat = SignalFormat.JSON,
        /**
         * If the type is something other than DEFAULT, this identifies the location where the full
         * result can be retrieved. If null then the full value was returned in signal.
         */
        val location: String? = null,
        /** Error string if no signal could be collected. */
        val error: String? = null,
        /** The code associated with the error, if any. */
        val errorCode: Int? = null
) {
    // Equality and hash leave out timeCollected.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other type compares unequal here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as SignalResult

        if (name != other.name) return false
        if (signal != other.signal) return false
        if (type != other.type) return false
        if (format != other.format) return false
        if (location != other.location) return false
        if (error != other.error) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    /**
     * Must hash exactly the fields equals compares, so equal results share a hash code. Two
     * collections of the same signal at different times therefore count as one key in hash-based
     * sets and maps.
     */
    override fun hashCode(): Int = Objects.hash(name, signal, type, format, location, error, errorCode)
}
