package com.okta.devices.api.device

import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.RegistrationToken
import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.api.model.signals.SignalResult

/**
 * Each call takes its own AuthToken, and this interface keeps no token, so callers supply a
 * current token every time. An enrollment is identified by its orgId and deviceUuid.
 */
interface DeviceEnrollment {

    /**
     * Associated Okta org for this given device.
     */
    val orgId: String

    /**
     * Device identifier.
     */
    val deviceUuid: String

    /**
     * Gets device signalConfiguration
     * @return Signals to be enabled for Posting.
     */
    suspend fun retrieveSignalConfiguration(authToken: AuthToken): Result<SignalConfiguration>

    /**
     * Posts the captured signals from Device.
     * @param signals Signals To Be Posted.
     * @param signalConfiguration Enabled Signals to be Posts.
     * @return the signal configuration.
     */
    suspend fun postSignals(
        authToken: AuthToken,
        signals: List<SignalResult>,
        signalConfiguration: SignalConfiguration? = null
    ): Result<SignalConfiguration>

    /**
     * Update the registration token used for signal push.
     * @param authToken The authorisation token.
     * @param registrationToken token to be updated
     * @return registrationToken updated
     */
    suspend fun updateRegistrationToken(authToken: AuthToken, registrationToken: RegistrationToken): Result<String>
}
