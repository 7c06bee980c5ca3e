/*
 * Declares checks for two signed JWT kinds, device-binding authorization tokens and signal posts,
 * each returning the decoded body in a DeviceResult after schema validation.
 */
package com.okta.devices.fake.server.validator.signals

import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.fake.server.data.signals.AuthorizationJwtBody
import com.okta.devices.fake.server.data.signals.SignalJwtBody
import com.okta.devices.request.DeviceResult
import io.jsonwebtoken.security.SignatureException

interface SignalJwtValidator {
    /**
     * The default file names the schema that the decoded JWT payload is validated against.
     */
    @Throws(SignatureException::class)
    fun validateAuthorizationJwt(
        jwt: String,
        signatureProvider: SignatureProvider,
        file: String = "schemas/signals/authorization_ssws_schema.json"
    ): DeviceResult<AuthorizationJwtBody>

    @Throws(SignatureException::class)
    fun validateSignalsJwt(
        jwt: String,
        signatureProvider: SignatureProvider,
        file: String = "schemas/signals/post_signals_schema.json"
    ): DeviceResult<SignalJwtBody>
}
