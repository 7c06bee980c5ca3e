/*
 * Pairs an optional biometric-only key with an optional biometric-or-device-credential key and
 * picks which one user verification should use. Instances come only from Builder.build. It fails
 * when no key is set and turns fallback on exactly when bioOrDeviceCredsKey is present.
 */
package com.okta.devices.storage.model

/**
 * An object that maintains [KeyInformation] for keys that can support either biometric or device credential authentication and can also optionally support
 * only biometric authentication.
 */
class UserVerificationKeys private constructor(
    private val isFallbackAllowed: Boolean,
    val bioOnlyKey: KeyInformation? = null,
    val bioOrDeviceCredsKey: KeyInformation? = null
) {

    /**
     * With fallback on, bioOrDeviceCredsKey is non-null and is returned. With fallback off, the
     * builder guarantees bioOnlyKey is set, so the !! cannot throw for built instances.
     */
    val userVerificationKey: KeyInformation
        get() = if (isFallbackAllowed) (bioOrDeviceCredsKey ?: bioOnlyKey!!)
        else bioOnlyKey!!

    /**
     * Builds a new read-only list each call, with bioOnlyKey first, then bioOrDeviceCredsKey,
     * skipping nulls. A built instance yields one or two entries.
     */
    val keys: List<KeyInformation>
        get() {
            val keys = mutableListOf<KeyInformation>()
            bioOnlyKey?.let { keys.add(it) }
            bioOrDeviceCredsKey?.let { keys.add(it) }
            return keys.toList()
        }

    /**
     * isFallbackAllowed is not compared because build derives it from bioOrDeviceCredsKey, which
     * is compared.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as UserVerificationKeys
        if (bioOnlyKey != other.bioOnlyKey) {
            return false
        }

        if (bioOrDeviceCredsKey != other.bioOrDeviceCredsKey) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = bioOnlyKey?.hashCode() ?: 0
        result = 31 * result + (bioOrDeviceCredsKey?.hashCode() ?: 0)
        return result
    }

    class Builder {
        var bioOnlyKey: KeyInformation? = null
            private set
        var bioOrDeviceCredsKey: KeyInformation? = null
            private set

        fun bioOnlyKey(key: KeyInformation?) = apply {
            bioOnlyKey = key
        }

        fun bioOrDeviceCredsKey(key: KeyInformation?) = apply {
            bioOrDeviceCredsKey = key
        }

        fun hasEnoughDataToBuild(): Boolean = bioOnlyKey != null || bioOrDeviceCredsKey != null

        /**
         * Builds a [UserVerificationKeys].
         *
         * @return a [Result] holding an instance of [UserVerificationKeys], or a failure if neither key is set.
         */
        fun build(): Result<UserVerificationKeys> {
            if (!hasEnoughDataToBuild()) {
                return Result.failure(IllegalStateException("objects for this class should only be constructed if at least one of the keys is not null."))
            }

            // If only bioOnlyKey is set, fallback is off and userVerificationKey returns
            // bioOnlyKey. If both are set, fallback is on and it returns bioOrDeviceCredsKey.
            val userVerificationKeys = UserVerificationKeys(isFallbackAllowed = bioOrDeviceCredsKey != null, bioOnlyKey = bioOnlyKey, bioOrDeviceCredsKey = bioOrDeviceCredsKey)

            return Result.success(userVerificationKeys)
        }
    }
}
