/*
 * Turns the claims of a push challenge JWT into a flat value. parse reads the standard claims
 * (issuer, id, audience, expiry, not-before) through the Claims accessors, the custom string
 * claims by name, and three fields from the nested challengeContext map. The userMediation and
 * method strings become enums during parsing.
 */
package com.okta.devices.model.local

import com.okta.devices.data.repository.MethodType
import com.okta.devices.util.UserMediationChallenge
import io.jsonwebtoken.Claims

/**
 * The claims of a push challenge JWT. Times are epoch milliseconds.
 */
data class ChallengeInformation(
    val issuer: String,
    val jti: String,
    val aud: String,
    val expiration: Long,
    val notBefore: Long,
    val nonce: String,
    val transactionId: String,
    val transactionTime: String,
    val authenticatorEnrollmentId: String,
    val methodEnrollmentId: String,
    val clientLocation: String,
    val clientOs: String,
    val verificationUri: String,
    val userMediationChallenge: UserMediationChallenge,
    val method: MethodType,
    val appInstanceName: String,
) {
    companion object {
        /**
         * A missing claim throws, so a challenge lacking one is rejected.
         */
        fun parse(challengeJwt: Claims): ChallengeInformation {
            // challengeContext is read as an untyped map; if it is absent, every context lookup
            // below throws, and a non-string entry fails its cast.
            val context = challengeJwt["challengeContext", Map::class.java]
            // The typed get returns null for a missing claim, which then fails when passed to a
            // non-null String parameter.
            fun claim(name: String) = challengeJwt[name, String::class.java]
            // Only the first audience is kept, and expiration and notBefore become epoch
            // milliseconds through Date.time. userMediation must match a constant name exactly or
            // valueOf throws, while method falls back: "totp" gives TOTP, and "sms" gives UNKNOWN.
            return ChallengeInformation(
                issuer = challengeJwt.issuer,
                jti = challengeJwt.id,
                aud = challengeJwt.audience.first(),
                expiration = challengeJwt.expiration.time,
                notBefore = challengeJwt.notBefore.time,
                nonce = claim("nonce"),
                transactionId = claim("transactionId"),
                transactionTime = context["transactionTime"] as String,
                authenticatorEnrollmentId = claim("authenticatorEnrollmentId"),
                methodEnrollmentId = claim("methodEnrollmentId"),
                clientLocation = context["clientLocation"] as String,
                clientOs = context["clientOS"] as String,
                verificationUri = claim("verificationUri"),
                userMediationChallenge = UserMediationChallenge.fromString(claim("userMediation")),
                method = MethodType.fromString(claim("method")),
                appInstanceName = claim("appInstanceName"),
            )
        }
    }
}
