package com.okta.devices.api.device

/**
 * Only serialNumber and udid may be null, so implementations must always return a value from the
 * other members.
 */
interface DeviceInfoCollector {
    // Returns Device AppVersion
    fun appVersion(): String

    /**
     * Returns a unique identifier for a vendor
     */
    fun appBundleId(): String

    /**
     * Return a device name provided by user
     */
    fun userDefinedDeviceName(): String

    /**
     * Return details about Screen Lock.
     * None, Passcode or Extra Authentication such as Biometric
     */
    fun screenLockType(): ScreenLockType

    /**
     * Return a value indicating the disk encryption configuration of the device.
     */
    fun diskEncryptionType(): DiskEncryptionType

    /**
     * Returns the device serial number, if available.
     */
    fun serialNumber(): String?

    /**
     * An identifier that uniquely identifies the device, if available.
     */
    fun udid(): String?
}
