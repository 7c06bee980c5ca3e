package com.okta.devices.fake.server.validator

import com.okta.devices.request.DeviceResult

import io.jsonwebtoken.Claims
import io.jsonwebtoken.security.SignatureException

import java.security.KeyPair

interface JwtValidator {

    /**
     * Expected values that an IDX verify JWT's claims are checked against.
     */
    data class VerificationContext(
        val iss: String,
        val sub: String,
        val aud: String,
        val methodId: String,
        val tx: String
    )

    /**
     * @param jwt client_assertion
     * @param keyPair public key pair the corresponding private key of which was
     * used to sign the [jwt]
     * @throws SignatureException
     */
    @Throws(SignatureException::class)
    fun validateAuthorizationJwt(jwt: String, keyPair: KeyPair): DeviceResult<Claims>

    /**
     * Claims come from an already parsed JWT, such as the result of validateAuthorizationJwt.
     */
    @Throws(SignatureException::class)
    fun validateIdxVerifyJwt(claims: Claims, ctx: VerificationContext): DeviceResult<Boolean>

    @Throws(SignatureException::class)
    fun validateIdxChallengeJwt(claims: Claims): DeviceResult<Boolean>

    /**
     * Returns the claims on success. userName may be null.
     */
    fun validateJwtBearer(
        methodId: String,
        userName: String?,
        grantType: String,
        claims: Claims
    ): DeviceResult<Claims>
}
