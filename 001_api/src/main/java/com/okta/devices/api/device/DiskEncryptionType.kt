package com.okta.devices.api.device

/**
 * Types of disk encryption for the device.
 */
enum class DiskEncryptionType {

    /**
     * No encryption enabled.
     */
    NONE,

    /**
     * Protected by the user passcode.
     */
    USER,

    /**
     * Fully encrypted.
     */
    FULL;
}
