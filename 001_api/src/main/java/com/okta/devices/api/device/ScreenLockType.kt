package com.okta.devices.api.device

/**
 * Types of screen lock configured on the device.
 */
enum class ScreenLockType {

    /**
     * No lock configured on device.
     */
    NONE,

    /**
     * Pass code configured.
     */
    PASSCODE,

    /**
     * Biometric configured.
     */
    BIOMETRIC;
}
