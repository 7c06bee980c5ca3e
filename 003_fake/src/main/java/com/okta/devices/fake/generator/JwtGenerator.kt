package com.okta.devices.fake.generator

import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.fake.util.uuid
import com.okta.devices.util.UserMediationChallenge
import com.okta.devices.util.UserVerificationChallenge
import com.okta.devices.util.UserVerificationMethod
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.security.PrivateKey
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds signed JWTs for fake responses. Defaults that call uuid() or read the clock are
 * re-evaluated on each call, so two calls with default arguments give different ids and times.
 */
object JwtGenerator {
    /**
     * Default issuer for the authorization, push and challenge tokens. The push and challenge
     * tokens also use it as the base of the default verificationUri.
     */
    private const val ISSUER = "https://localhost:8181"
    /**
     * Passed to setClaims, so it becomes the base claim set that the other claims are layered on.
     */
    private val scope: Map<String, Any> = hashMapOf("scp" to listOf("openid", "profile", "email", "okta.authenticators.read", "okta.authenticators.manage.self"))
    /**
     * Merged into the push and challenge tokens as a top-level "signals" claim. Callers can pass
     * their own map to change the requested signals.
     */
    val signalClaims: Map<String, Any> = hashMapOf(
        "signals" to listOf(
            "id", "displayName", "platform", "manufacturer",
            "model", "deviceAttestation",
            "osVersion", "secureHardwarePresent",
            "clientInstanceVersion",
            "clientInstanceBundleId",
            "clientInstanceDeviceSdkVersion",
            "clientInstanceId",
            "screenLockType",
            "diskEncryptionType"
        )
    )
    /**
     * Merged as a top-level "signalProviders" claim. Each provider entry pairs a name with a
     * "collect" value.
     */
    val signalProvider: Map<String, Any> = hashMapOf(
        "signalProviders" to listOf(
            mapOf(
                "name" to "com.okta.device.integrity",
                "collect" to "REQUIRED"
            ),
            mapOf(
                "name" to "com.okta.device.attestation",
                "collect" to "REQUIRED"
            ),
            mapOf(
                "name" to "com.okta.device.malware",
                "collect" to "REQUIRED"
            )
        )
    )

    /**
     * Get an expiration [Date] for tomorrow.
     *
     * @return A [Date].
     */
    val tomorrow: Date
        get() {
            // A new Date is computed on every read, so the value moves with the clock.
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            // This adds one calendar day in the default time zone. Across a daylight-saving
            // change, that is 23 or 25 hours rather than 24.
            calendar.add(Calendar.DATE, 1)
            return calendar.time
        }

    /**
     * Creates an access token.
     *
     * @param signingKey    The key to a private JSON web key used for signing the JWT.
     * @param kid           The id of the private JSON web key used for signing the JWT.
     * @param issuer        The expected value of `iss` claim to verify.
     * @param oidcClientId  The client id to put in the `cid` claim.
     * @param userId        The expected subject to verify.
     * @param jti           The expected ID of the JWT to verify.
     * @param expiredDate   The expiration [Date] to use.
     * @param issuedAt      The issued at [Date] to use.
     * @param scopes        The scopes to include in the token.
     * @return An access token that is JWT format.
     */
    @Suppress("LongParameterList")
    fun createAccessToken(
        signingKey: PrivateKey,
        kid: String,
        issuer: String,
        oidcClientId: String,
        userId: String = uuid(),
        jti: String = uuid(),
        expiredDate: Date = tomorrow,
        issuedAt: Date = Date(System.currentTimeMillis()),
        scopes: List<String> = listOf("openid", "profile", "email", "offline_access")
    ): String = Jwts.builder()
        .setHeaderParam("kid", kid)
        .addClaims(
            hashMapOf(
                "scopes" to scopes
            )
        )
        .setId(jti)
        .setIssuer(issuer)
        .setSubject(userId)
        .setExpiration(expiredDate)
        .setIssuedAt(issuedAt)
        .claim("uid", userId)
        .claim("cid", oidcClientId)
        .signWith(signingKey, SignatureAlgorithm.RS256)
        .compact()

    /**
     * Creates an ID token.
     *
     * @param signingKey    The key to a private JSON web key used for signing the JWT.
     * @param kid           The id of the private JSON web key used for signing the JWT.
     * @param sub           The subject claim.
     * @param email         The email address of the user.
     * @param login         The login of the user.
     * @param issuer        The expected value of `iss` claim to verify.
     * @param aud           The expected audience to verify.
     * @param atHash        Access token hash value.
     * @param jti           The expected ID of the JWT to verify.
     * @param expiredDate   The expiration [Date] to use.
     * @param issuedAt      The issued at [Date] to use.
     * @param authTime      The authentication time [Date] to use.
     * @param amr           The authentication methods used.
     * @param emailVerified Indicates if the email has been verified.
     * @return An ID token that is JWT format.
     */
    @Suppress("LongParameterList")
    fun createIdToken(
        signingKey: PrivateKey,
        kid: String,
        sub: String,
        email: String,
        login: String,
        issuer: String,
        aud: String,
        atHash: String,
        jti: String = uuid(),
        expiredDate: Date = tomorrow,
        issuedAt: Date = Date(System.currentTimeMillis()),
        authTime: Date = Date(System.currentTimeMillis()),
        amr: List<String> = listOf("pwd"),
        emailVerified: Boolean = true
    ): String = Jwts.builder()
        .setHeaderParam("kid", kid)
        .addClaims(
            hashMapOf(
                "amr" to amr
            )
        )
        .setAudience(aud)
        .setId(jti)
        .setSubject(sub)
        .setIssuer(issuer)
        .setExpiration(expiredDate)
        .setIssuedAt(issuedAt)
        .claim("auth_time", authTime.time / 1000)
        .claim("email", email)
        .claim("email_verified", emailVerified)
        .claim("login", login)
        .claim("at_hash", atHash)
        .signWith(signingKey, SignatureAlgorithm.RS256)
        .compact()

    /**
     * setClaims replaces the whole claim map, so it has to run before the issuer, id, audience,
     * date and subject setters; moved after them, it would wipe those claims. The expiry is always
     * five minutes after iat, e.g. iat 1,000,000 ms gives exp 1,300,000 ms.
     */
    @Suppress("LongParameterList")
    fun createAuthorizationJwt(
        signingKey: PrivateKey,
        kid: String = uuid(),
        alg: String = "RS256",
        jti: String = uuid(),
        issuer: String = ISSUER,
        aud: String = issuer,
        iat: Long = System.currentTimeMillis(),
        sub: String = "user1",
        userId: String = uuid(),
        scp: Map<String, Any> = scope
    ): String = Jwts.builder()
        .setHeaderParam("kid", kid)
        .setHeaderParam("alg", alg)
        .setClaims(scp)
        .setIssuer(issuer)
        .setId(jti)
        .setAudience(aud)
        .setIssuedAt(Date(iat))
        .setExpiration(Date(iat + TimeUnit.MINUTES.toMillis(5)))
        .setSubject(sub)
        .claim("ver", 1)
        .claim("uid", userId)
        .signWith(signingKey).compact()

    @Suppress("LongParameterList")
    fun createIdxPushJws(
        signingKey: PrivateKey,
        headerKid: String,
        issuer: String = ISSUER,
        authenticatorEnrollmentId: String = uuid(),
        methodEnrollmentId: String = uuid(),
        aud: String = uuid(),
        iat: Long = System.currentTimeMillis(),
        nbf: Long = iat - TimeUnit.MINUTES.toMillis(5),
        exp: Long = iat + TimeUnit.MINUTES.toMillis(5),
        method: MethodType = MethodType.PUSH,
        transactionId: String = uuid(),
        transactionType: TransactionType = TransactionType.LOGIN,
        bindingMessage: String = "",
        transactionTime: String = Date(System.currentTimeMillis()).toString(),
        clientLocation: String = "San Francisco, CA, USA",
        clientOs: String = "Mac OS X",
        riskLevel: String? = null,
        challengeTextItems: List<String>? = null,
        unusualActivities: List<String>? = null,
        requestReferrer: String = issuer,
        appInstanceName: String = "HiTyme",
        userMediation: UserMediationChallenge = UserMediationChallenge.NONE,
        userVerification: UserVerificationChallenge = UserVerificationChallenge.NONE,
        userVerificationMethods: List<String> = emptyList(),
        requiredSignals: Map<String, Any> = signalClaims,
        requiredSignalProviders: Map<String, Any> = signalProvider,
        loginHint: String = "",
        orgId: String = uuid(),
        userId: String = uuid(),
        typ: String = "okta-pushbind+jwt",
        verificationUri: String? = null,
        serverDisplayUrl: String? = null,
        showUserLocationInNotification: Boolean? = null,
        authorizationServerId: String? = null
    ): String = Jwts
        .builder()
        .setHeaderParam("kid", headerKid)
        .setHeaderParam("typ",typ)
        .addClaims(requiredSignals)
        .addClaims(requiredSignalProviders)
        .setIssuer(issuer)
        .setId(uuid())
        .setAudience(aud)
        .setIssuedAt(Date(iat))
        .setNotBefore(Date(nbf))
        .setExpiration(Date(exp))
        .claim("nonce", uuid())
        .claim("transactionId", transactionId)
        .claim("authenticatorEnrollmentId", authenticatorEnrollmentId)
        .claim("method", method.serializedName)
        .claim("methodEnrollmentId", methodEnrollmentId)
        .claim("challengeContext", mutableMapOf<String, Any>(
            "transactionType" to transactionType,
            "transactionTime" to transactionTime,
            "clientLocation" to clientLocation,
            "clientOS" to clientOs,
            "bindingMessage" to bindingMessage
        ).also { map ->
            riskLevel?.let { map["riskLevel"] = it }
            // Optional context entries are added only when non-null, so an unset value leaves its
            // key out rather than writing a null. A false showUserLocationInNotification is still
            // written.
            challengeTextItems?.let { map["challengeTextItems"] = it }
            // The claim key differs from the parameter name: it is written as
            // "unusualActivitiesTextItems".
            unusualActivities?.let { map["unusualActivitiesTextItems"] = it }
            serverDisplayUrl?.let { map["serverDisplayUrl"] = it }
            showUserLocationInNotification?.let { map["showUserLocationInNotification"] = it }
        })
        .claim("verificationUri", verificationUri ?: "$issuer/idp/authenticators/$authenticatorEnrollmentId/transactions/$transactionId/verify")
        .claim("ver", 0)
        .claim("requestReferrer", requestReferrer)
        .claim("appInstanceName", appInstanceName)
        .claim("userMediation", userMediation.name)
        .claim("userVerification", userVerification.name)
        .claim("userVerificationMethods", userVerificationMethods)
        .claim("loginHint", loginHint)
        .claim("userId", userId)
        .claim("orgId", orgId)
        .also { builder ->
            authorizationServerId?.let { builder.claim("authorizationServerId", it) }
        }
        .signWith(signingKey).compact()

    /**
     * Unlike the push JWS, this token carries no nbf, and its typ header is always
     * "okta-devicebind+jwt". The nonce can be supplied, but the JWT id is always a new UUID.
     * method is a plain string, so any value can be sent, not only a known method type.
     */
    @Suppress("LongParameterList")
    fun createChallengeJwt(
        signingKey: PrivateKey,
        headerKid: String,
        issuer: String = ISSUER,
        authenticatorEnrollmentId: String = uuid(),
        methodEnrollmentId: String = uuid(),
        aud: String = uuid(),
        requestReferrer: String = "",
        verificationUri: String? = null,
        loginHint: String = "user1@mail.example",
        nonce: String = uuid(),
        iat: Long = System.currentTimeMillis(),
        exp: Long = iat + TimeUnit.MINUTES.toMillis(5),
        transactionId: String = uuid(),
        method: String = MethodType.SIGNED_NONCE.serializedName,
        userMediation: UserMediationChallenge = UserMediationChallenge.NONE,
        userVerification: UserVerificationChallenge = UserVerificationChallenge.NONE,
        userVerificationMethods: List<UserVerificationMethod> = emptyList(),
        userId: String = uuid(),
        orgId: String = uuid(),
        appInstanceName: String = "HiTyme",
        requiredSignals: Map<String, Any> = signalClaims,
        requiredSignalProviders: Map<String, Any> = signalProvider
    ): String = Jwts
        .builder()
        .setHeaderParam("kid", headerKid)
        .setHeaderParam("typ", "okta-devicebind+jwt")
        .addClaims(requiredSignals)
        .addClaims(requiredSignalProviders)
        .setIssuer(issuer)
        .setId(uuid())
        .setAudience(aud)
        .setIssuedAt(Date(iat))
        .setExpiration(Date(exp))
        .claim("verificationUri", verificationUri ?: "$issuer/idp/authenticators/$authenticatorEnrollmentId/transactions/$transactionId/verify")
        .claim("nonce", nonce)
        .claim("transactionId", transactionId)
        .claim("method", method)
        .claim("orgId", orgId)
        .claim("appInstanceName", appInstanceName)
        .claim("userMediation", userMediation.name)
        .claim("userVerification", userVerification.name)
        .claim("userVerificationMethods", userVerificationMethods)
        .claim("loginHint", loginHint)
        .claim("userId", userId)
        .claim("requestReferrer", requestReferrer)
        .claim("methodEnrollmentId", methodEnrollmentId)
        .signWith(signingKey).compact()
}
