/*
 * Checks tokens for a fake server: one method verifies a JWT's signature with a key pair's public
 * key and returns its claims, and the other three test already-parsed claims against expected
 * values. Each check is a Hamcrest assertThat, so any mismatch throws. Every method catches any
 * Throwable and returns a DeviceResult.Error instead. validateIdxVerifyJwt turns every failure
 * into an INVALID_TOKEN error, while the other methods use deviceError().
 */
package com.okta.devices.fake.server.validator

import com.okta.devices.data.repository.MethodType
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.request.DeviceResult
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwts
import java.security.KeyPair
import org.hamcrest.CoreMatchers.`is`
import org.hamcrest.CoreMatchers.notNullValue
import org.hamcrest.MatcherAssert.assertThat

class JwtValidatorImpl : JwtValidator {
    override fun validateAuthorizationJwt(jwt: String, keyPair: KeyPair): DeviceResult<Claims> {
        return try {
            // Only the public half of the key pair is used; a bad signature, or a payload that is
            // not a claims set (the cast fails), throws and lands in the catch below.
            val claims = Jwts.parser().verifyWith(keyPair.public).build().parse(jwt).payload as Claims

            DeviceResult.Success(claims)
        } catch (t: Throwable) {
            t.deviceError()
        }
    }

    override fun validateIdxVerifyJwt(claims: Claims, ctx: JwtValidator.VerificationContext): DeviceResult<Boolean> {
        return try {
            val currentTime = System.currentTimeMillis()
            // Both bounds are strict, so a token whose expiry or not-before equals the current
            // millisecond fails; a token missing either claim throws on the null date and is also
            // reported as invalid.
            assertThat(currentTime < claims.expiration.time && currentTime > claims.notBefore.time, `is`(true))
            assertThat(ctx.iss, `is`(claims.issuer))
            assertThat(ctx.sub, `is`(claims.subject))

            // Only the first audience entry is compared; an empty audience set makes first()
            // throw, which also yields INVALID_TOKEN.
            assertThat(ctx.aud, `is`(claims.audience.first()))
            assertThat(ctx.methodId, `is`(claims["methodEnrollmentId"]))
            assertThat(ctx.tx, `is`(claims["tx"]))
            // The cast is unchecked, so entries are only assumed to be strings; a missing
            // userConsent entry fails the String cast below and is reported as an invalid token.
            val map = claims["challengeResponseContext", Map::class.java] as Map<String, String>

            // Only user verification approval carries a fingerprint amr and a user verification key
            when (map["userConsent"] as String) {
                "CANCELLED_USER_VERIFICATION" -> assertThat(claims["keyType"], `is`("proofOfPossession"))
                "UV_PERMANENTLY_UNAVAILABLE" -> assertThat(claims["keyType"], `is`("proofOfPossession"))
                "NONE" -> assertThat(claims["keyType"], `is`("proofOfPossession"))
                "DENIED_CONSENT_PROMPT" -> assertThat(claims["keyType"], `is`("proofOfPossession"))
                "APPROVED_CONSENT_PROMPT" -> assertThat(claims["keyType"], `is`("proofOfPossession"))
                "APPROVED_USER_VERIFICATION" -> {
                    // The fingerprint marker must be the first amr entry, not just somewhere in
                    // the list.
                    assertThat(claims["amr", ArrayList::class.java][0], `is`("fpt"))
                    assertThat(claims["keyType"], `is`("userVerification"))
                }
                "UV_TEMPORARILY_UNAVAILABLE" -> assertThat(claims["keyType"], `is`("proofOfPossession"))
                else -> throw IllegalArgumentException("Unsupported userConsent response")
            }
            DeviceResult.Success(true)
        } catch (t: Throwable) {
            // Failed assertions, the unsupported-consent exception and any claim lookup errors all
            // become this same response, with the cause kept inside ServerError.InvalidToken.
            DeviceResult.Error(
                ErrorResponse(
                    errorCode= ErrorCode.INVALID_TOKEN.value,
                    errorSummary="Invalid token provided",
                    exception = ServerError.InvalidToken(t)
                )
            )
        }
    }

    override fun validateIdxChallengeJwt(claims: Claims): DeviceResult<Boolean> {
        return try {
            // Parsing the claims into ChallengeInformation can itself throw, and that is reported
            // through deviceError() like a failed assertion.
            val challengeInfo = ChallengeInformation.parse(challengeJwt = claims)

            val currentTime = System.currentTimeMillis()
            assertThat(challengeInfo.issuer.isNotBlank(), `is`(true))
            assertThat(challengeInfo.jti.isNotBlank(), `is`(true))
            assertThat(challengeInfo.aud.isNotBlank(), `is`(true))
            // Expiration and notBefore are compared directly with System.currentTimeMillis(), with
            // strict bounds on both sides.
            assertThat(currentTime < challengeInfo.expiration
                    && currentTime > challengeInfo.notBefore, `is`(true))
            assertThat(challengeInfo.nonce.isNotBlank(), `is`(true))
            assertThat(challengeInfo.transactionId.isNotBlank(), `is`(true))
            assertThat(challengeInfo.transactionTime.isNotBlank(), `is`(true))
            assertThat(challengeInfo.authenticatorEnrollmentId.isNotBlank(), `is`(true))
            assertThat(challengeInfo.methodEnrollmentId.isNotBlank(), `is`(true))
            assertThat(challengeInfo.clientLocation.isNotBlank(), `is`(true))
            assertThat(challengeInfo.clientOs.isNotBlank(), `is`(true))
            assertThat(challengeInfo.verificationUri.isNotBlank(), `is`(true))
            assertThat(challengeInfo.userMediationChallenge, notNullValue())
            // Only push challenges pass; any other method type fails.
            assertThat(challengeInfo.method, `is`(MethodType.PUSH))
            assertThat(challengeInfo.appInstanceName.isNotBlank(), `is`(true))

            DeviceResult.Success(true)
        } catch (t: Throwable) {
            t.deviceError()
        }
    }

    override fun validateJwtBearer(
        methodId: String, userName: String?, grantType: String, claims: Claims
    ): DeviceResult<Claims> {
        return try {
            assertThat(claims["methodEnrollmentId"], `is`(methodId))
            // A null userName passes only when the token has no subject, since is(null) matches
            // null.
            assertThat(claims.subject, `is`(userName))
            assertThat(claims.issuer, `is`(grantType))
            DeviceResult.Success(claims)
        } catch (t: Throwable) {
            t.deviceError()
        }
    }
}
