/*
 * Checks JWTs for a fake server. validateAuthorizationJwt verifies a token with the public key of
 * the given pair and returns its Claims. The two Idx methods then check claim contents. Each check
 * is a Hamcrest assertion whose AssertionError is caught as a Throwable, so a failed check comes
 * back as DeviceResult.Error and does not propagate. Verify-token failures map to INVALID_TOKEN,
 * while challenge-token failures use a generic deviceError.
 */
package com.okta.devices.fake.server

import com.okta.devices.data.repository.MethodType
import com.okta.devices.fake.server.api.JwtValidator
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.ConsentResponse
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwts
import java.security.KeyPair
import org.hamcrest.CoreMatchers.`is`
import org.hamcrest.CoreMatchers.notNullValue
import org.hamcrest.MatcherAssert.assertThat

class JwtValidatorImpl : JwtValidator {

    override fun validateAuthorizationJwt(jwt: String, keyPair: KeyPair): DeviceResult<Claims> {
        return runCatching {
            // A bad signature, a malformed token or a body that is not Claims throws inside
            // runCatching and is returned as deviceError.
            val claims = Jwts.parserBuilder()
                .setSigningKey(keyPair.public)
                .build()
                .parse(jwt)
                .body as Claims
            DeviceResult.Success(claims)
        }.getOrElse { deviceError(it) }
    }

    override fun validateIdxVerifyJwt(claims: Claims, ctx: JwtValidator.VerificationContext): DeviceResult<Boolean> {
        return try {
            val nowMs = System.currentTimeMillis()
            // Both bounds are strict, in milliseconds: with notBefore 1000 and expiration 2000, a
            // time of 1500 passes and 2000 fails. A missing exp or nbf claim throws on the null
            // date and is caught below.
            assertThat(nowMs < claims.expiration.time && nowMs > claims.notBefore.time, `is`(true))
            // Each context value must equal its claim; methodId is compared with the
            // methodEnrollmentId claim.
            assertThat(ctx.iss, `is`(claims.issuer))
            assertThat(ctx.sub, `is`(claims.subject))
            assertThat(ctx.aud, `is`(claims.audience))
            assertThat(ctx.methodId, `is`(claims["methodEnrollmentId"]))
            assertThat(ctx.tx, `is`(claims["tx"]))

            // Check userConsent and keyType claims
            @Suppress("UNCHECKED_CAST")
            val prompt = claims["challengeResponseContext", Map::class.java] as Map<String, Any?>
            // A missing or non-string userConsent fails the cast, which is caught and reported as
            // an invalid token.
            when (prompt["userConsent"] as String) {
                ConsentResponse.APPROVED_CONSENT_PROMPT.name,
                ConsentResponse.DENIED_CONSENT_PROMPT.name,
                ConsentResponse.CANCELLED_USER_VERIFICATION.name,
                ConsentResponse.NONE.name -> assertThat(claims["keyType"], `is`("proofOfPossession"))
                ConsentResponse.APPROVED_USER_VERIFICATION.name -> assertThat(claims["keyType"], `is`("userVerification"))
                else -> throw IllegalArgumentException("Unsupported userConsent response")
            }
            DeviceResult.Success(true)
        } catch (e: Throwable) {
            // The original throwable, including any assertion failure, is kept as the cause.
            DeviceResult.Error(ErrorResponse(ErrorCode.INVALID_TOKEN.value, "Invalid token provided", cause = e))
        }
    }

    override fun validateIdxChallengeJwt(claims: Claims): DeviceResult<Boolean> {
        return try {
            // Parsing failures here are caught by the same handler as the assertions.
            val challengeInformation = ChallengeInformation.parse(claims)
            val nowMs = System.currentTimeMillis()
            assertThat(!challengeInformation.issuer.isBlank(), `is`(true))
            assertThat(!challengeInformation.jti.isBlank(), `is`(true))
            assertThat(!challengeInformation.aud.isBlank(), `is`(true))
            // This applies the same strict millisecond window as the verify check, using the
            // parsed expiration and notBefore values.
            assertThat(nowMs < challengeInformation.expiration && nowMs > challengeInformation.notBefore, `is`(true))
            assertThat(!challengeInformation.nonce.isBlank(), `is`(true))
            assertThat(!challengeInformation.transactionId.isBlank(), `is`(true))
            assertThat(!challengeInformation.transactionTime.isBlank(), `is`(true))
            assertThat(!challengeInformation.authenticatorEnrollmentId.isBlank(), `is`(true))
            assertThat(!challengeInformation.methodEnrollmentId.isBlank(), `is`(true))
            assertThat(!challengeInformation.clientLocation.isBlank(), `is`(true))
            assertThat(!challengeInformation.clientOs.isBlank(), `is`(true))
            assertThat(!challengeInformation.verificationUri.isBlank(), `is`(true))
            assertThat(challengeInformation.userMediationChallenge, notNullValue())
            // Only push-method challenges are accepted.
            assertThat(challengeInformation.method, `is`(MethodType.PUSH))
            assertThat(!challengeInformation.appInstanceName.isBlank(), `is`(true))
            DeviceResult.Success(true)
        } catch (e: Throwable) {
            deviceError(e)
        }
    }
}
