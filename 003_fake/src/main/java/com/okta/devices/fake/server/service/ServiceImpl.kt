/*
 * In-memory fake of an identity and device-authenticator server that issues OIDC tokens, stores
 * device enrollments per user, and queues and checks push challenges. Its state is a set of known
 * OIDC client ids, a list of pending transactions, and a map from user id to that user's
 * enrollments, plus setting requirements read during enrollment. Writes to each collection lock on
 * that collection. Enrollments and transactions exist in two JSON shapes, IDX and MyAccount. Code
 * either tries the MyAccount decode and falls back to IDX, or picks the shape from the
 * transaction's `myAccount` flag. Public operations return `Result`, so a thrown exception becomes
 * a failure.
 */
package com.okta.devices.fake.server.service

import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enroll.myaccount.EnrollmentRequestBody
import com.okta.devices.data.dto.enroll.myaccount.PatchRequestBody
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.enrollment.User
import com.okta.devices.data.dto.enrollment.myaccount.EnrollmentResponseBody
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.generator.JwtGenerator
import com.okta.devices.fake.generator.OidcConfiguration
import com.okta.devices.fake.generator.OidcToken
import com.okta.devices.fake.server.getAsset
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.data.Enrollment
import com.okta.devices.fake.server.data.Transaction
import com.okta.devices.fake.server.validator.EnrollmentValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidatorMyAccount
import com.okta.devices.fake.server.validator.JwtValidator
import com.okta.devices.fake.util.FakeData.testSerializer
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.asPublicKey
import com.okta.devices.fake.util.toJson
import com.okta.devices.fake.util.uuid
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.UserMediationChallenge
import com.okta.devices.util.UserVerificationChallenge

import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SigningKeyResolverAdapter

import java.security.Key
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import java.util.Date

import kotlin.io.readText
import kotlin.text.Charsets

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import okhttp3.ResponseBody.Companion.asResponseBody

/**
 * `oidcClientId` becomes the first known client. `fipsCompliance` sets the initial FIPS
 * requirement that `enroll` passes to the enrollment validator.
 */
class ServiceImpl(
    val baseUrl: String,
    val keyStore: FakeKeyStore,
    override val jsonValidator: JsonSchemaValidator,
    override val jwtValidator: JwtValidator,
    override val enrollmentValidator: EnrollmentValidator,
    oidcClientId: String,
    fipsCompliance: SettingRequirement = SettingRequirement.OPTIONAL,
) : Service {

    /**
     * `jwtBearer` accepts only client ids in this set. `deleteAll` clears it, which also removes
     * the constructor's id until `oidcWellKnown` adds it again.
     */
    private val _oidcClients: MutableSet<String> = mutableSetOf(oidcClientId)
    /**
     * Entries leave this list when `verify` succeeds, when `pendingChallenge` finds their
     * challenge expired, or when `deleteAll` runs.
     */
    private val _transactions: MutableList<Transaction> = mutableListOf()
    /**
     * Default set, replaced as a whole by `setSupportedMethods`. In this class it is only read
     * through the `supportedMethods` getter.
     */
    private val _supportedMethods: MutableList<MethodType> = mutableListOf(
        MethodType.PUSH,
        MethodType.SIGNED_NONCE,
        MethodType.TOTP,
    )
    private val _supportedTransactionTypes: MutableList<TransactionType> = mutableListOf(TransactionType.LOGIN)
    /**
     * Keyed by user id. `enroll` appends to the user's list. `update` and `patchUpdate` remove the
     * old entry and add a new one, so an updated enrollment moves to the end of its list.
     */
    private val _enrollments: MutableMap<String, MutableList<Enrollment>> = mutableMapOf()
    /**
     * Passed to the enrollment validator on each `enroll`. It changes only through
     * `setSettingsRequirement`.
     */
    private var _userVerification = SettingRequirement.PREFERRED
    private var _fipsCompliance = fipsCompliance

    /**
     * Copies under the list's lock, so callers iterate a snapshot that later adds and removes do
     * not change.
     */
    override val transactions get() = synchronized(_transactions) { _transactions.toList() }

    /**
     * `toMap` copies only the outer map. The per-user lists inside are the same lists that
     * `enroll`, `update` and `delete` modify.
     */
    override val enrollments get() = _enrollments.toMap()

    override val supportedMethods get() = _supportedMethods.toList()

    override val supportedTransactionTypes get() = _supportedTransactionTypes.toList()

    override val fipsCompliance get() = _fipsCompliance

    override val userVerification get() = _userVerification

    val oidcClients get() = _oidcClients.toList()

    override fun oidcWellKnown(clientId: String) = runCatching {
        // when clients call the well known endpoint we keep the client id for future validation of requests.
        synchronized(_oidcClients) { _oidcClients.add(clientId) }
        OidcConfiguration(baseUrl).toJson()
    }

    override fun authorize(
        clientId: String,
        state: String,
        codeChallenge: String,
        scope: String,
        redirectUri: String,
        nonce: String
    ) = runCatching {
        // Loads the bundled HTML template as a resource and reads it fully into a string. `use`
        // closes the reader.
        val authTemplate = ServiceImpl::class.java.classLoader.getAsset(file = "html/oidc-authorize.html")
            .asResponseBody()
            .charStream().use { it.readText() }

        // Fills the placeholders. The redirect target gets the caller's state and the fixed code
        // `1234`; `token` never compares the code it receives.
        authTemplate
            .replace("{{ nonce }}", nonce)
            .replace("{{ redirect }}", "$redirectUri?state=${state}&code=1234")
            .replace("{{ fail }}", baseUrl)
    }

    override fun token(clientId: String, redirectUri: String, code: String) = runCatching {
        // Each call makes a new random user. The access token's user and the id token's `sub`,
        // login and email all come from this one value.
        val userId = uuid()
        val accessToken = JwtGenerator.createAccessToken(
            signingKey = keyStore.serverKeyPair.private,
            kid = keyStore.serverKeyAlias,
            issuer = baseUrl,
            oidcClientId = clientId,
            userId = userId,
        )
        // The refresh token is only base64 of a fresh uuid's bytes. It is not stored anywhere, so
        // nothing here can redeem it.
        val refreshToken = Base64.getEncoder().encodeToString(uuid().toByteArray())

        // compute an access token hash for the identity token.
        val md = MessageDigest.getInstance("SHA-256")
        // Hashes the access token as ASCII with SHA-256, keeps the leftmost 128/8 = 16 of its 32
        // bytes, and base64url-encodes them without padding. 16 bytes give 22 characters.
        val atHash = Base64.getUrlEncoder()
            .withoutPadding()
            .encodeToString(md.digest(accessToken.toByteArray(Charsets.US_ASCII))
                .slice(0 until (128 / 8))
                .toByteArray())
            .trimEnd('=')

        val idToken = JwtGenerator.createIdToken(
            signingKey = keyStore.serverKeyPair.private,
            kid = keyStore.serverKeyAlias,
            sub = userId,
            login = "$userId@mail.example",
            email = "$userId@mail.example",
            issuer = baseUrl,
            aud = clientId,
            atHash = atHash,
        )
        // Returns the three tokens as JSON. None of them is stored.
        OidcToken(accessToken, refreshToken, idToken).toJson()
    }

    /**
     * Exchanges an assertion signed by an enrolled device key for a new access token. The scope,
     * grant type and client checks run in that order. Each `require` throws
     * `IllegalArgumentException`, which `runCatching` turns into a failure before any assertion
     * parsing.
     */
    override fun jwtBearer(
        clientId: String,
        grantType: String,
        scope: String,
        assertion: String
    ): Result<String> = runCatching {
        // `contains` is a substring test, so a space-separated scope list passes if it includes
        // either maintenance scope.
        require(scope.contains("okta.myAccount.appAuthenticator.maintenance.manage")
                || scope.contains("okta.myAccount.appAuthenticator.maintenance.read")) {
            "Invalid scope"
        }

        require(grantType == "urn:ietf:params:oauth:grant-type:jwt-bearer") {
            "Invalid grant type"
        }

        // The client must have come from the constructor or an earlier `oidcWellKnown` call.
        require(oidcClients.contains(clientId)) {
            "Invalid client id"
        }

        // assertion must be signed by a key of a known enrollment.
        @Suppress("NAME_SHADOWING")
        val claims = Jwts.parser().setSigningKeyResolver(object : SigningKeyResolverAdapter() {
            // Searches every enrollment of every user and returns the first key whose kid equals
            // the header's keyId. An IDX enrollment without the assertion's method id is skipped. An
            // exception thrown while decoding the IDX format is not caught here, so it ends the
            // search and the whole request fails.
            override fun resolveSigningKey(header: JwsHeader, claims: Claims): Key? {
                // Walks each user's enrollments in insertion order. In the MyAccount attempt, a
                // failed decode or a failed `validateJwtBearer` sends control to the IDX branch
                // for the same enrollment.
                enrollments.values.flatten().forEach { enrollment ->
                    val keys = runCatching {
                        // attempt to decode the myaccount iteration of the api.
                        val myAccountEnrollmentResponse = testSerializer.decodeFromString(
                            EnrollmentResponseBody.serializer(),
                            enrollment.enrollmentResponseJson,
                        )

                        // Checks the assertion's claims against the enrolled push method id, the
                        // username and the grant type before any key is returned.
                        jwtValidator.validateJwtBearer(
                            methodId = myAccountEnrollmentResponse.methods.push.id,
                            myAccountEnrollmentResponse.user.username,
                            grantType,
                            claims,
                        )

                        val myAccountEnrollmentRequest = testSerializer.decodeFromString(
                            EnrollmentRequestBody.serializer(),
                            enrollment.enrollmentRequestJson,
                        )

                        // The MyAccount request holds one push method, and its keys are the
                        // candidates for this enrollment.
                        myAccountEnrollmentRequest.methods.push.keys
                    }.getOrElse {
                        val idxEnrollmentRequest = testSerializer.decodeFromString(
                            EnrollmentBody.serializer(),
                            enrollment.enrollmentRequestJson,
                        )

                        val idxEnrollmentResponse = testSerializer.decodeFromString(
                            DeviceAuthenticatorEnrollment.serializer(),
                            enrollment.enrollmentResponseJson,
                        )

                        // Looks for the response method whose id equals the assertion's
                        // `methodEnrollmentId` claim. `return@forEach` moves on to the next
                        // enrollment when there is none.
                        val methodId = idxEnrollmentResponse.methods
                            .firstOrNull { methodResponse -> methodResponse.id == claims["methodEnrollmentId"] }?.id
                            ?: return@forEach

                        jwtValidator.validateJwtBearer(
                            methodId,
                            idxEnrollmentResponse.user.username,
                            grantType,
                            claims,
                        )

                        // Takes keys only from the request method whose proof-of-possession kid
                        // equals the header kid.
                        idxEnrollmentRequest.methods
                            .firstOrNull { request -> request.keys?.proofOfPossession?.kid == header.keyId }?.keys
                    }

                    // The proof-of-possession key is tried before the user-verification key. The
                    // first enrollment with a match ends the search.
                    if (keys?.proofOfPossession?.kid == header.keyId) {
                        return keys?.proofOfPossession?.asPublicKey()?.getOrThrow()
                    }

                    if (keys?.userVerification?.kid == header.keyId) {
                        return keys?.userVerification?.asPublicKey()?.getOrThrow()
                    }
                }

                // No enrollment key matched the header kid, so the parser gets no key to verify
                // the assertion with.
                return null
            }
        }).build().parseClaimsJws(assertion)

            // The new token's subject is the assertion's `sub` claim. The whole requested scope
            // string becomes the single entry in `scopes`. Only an access token is returned.
            OidcToken(
                accessToken = JwtGenerator.createAccessToken(
                    signingKey = keyStore.serverKeyPair.private,
                    kid = keyStore.serverKeyAlias,
                    issuer = baseUrl,
                    oidcClientId = clientId,
                    userId = claims.body.subject,
                    scopes = listOf(scope)
                ),
            ).toJson()
    }

    override fun signingKeys(): Result<String> = runCatching {
        // Reads the modulus of the server's RSA public key, the key that signs every token and
        // challenge made in this class.
        val rsaSpec = KeyFactory.getInstance("RSA").getKeySpec(keyStore.serverKeyPair.public, RSAPublicKeySpec::class.java)

        // convert to JWK format.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // BigInteger.toByteArray gives big-endian two's-complement bytes; without the leading
        // sign byte they are then base64url-encoded without padding.
        val n = encoder.encodeToString(rsaSpec.modulus.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())

            // Publishes a single key under `serverKeyAlias`. Every token and challenge JWS created
            // here carries that alias as its kid, so clients can match them to this key.
            SigningKeys(
                listOf(
                    JsonWebKeys(
                        kty = "RSA",
                        alg = "RS256",
                        e = "AQAB",
                        use = "sig",
                        kid = keyStore.serverKeyAlias,
                        n = n,
                    )
                )
            ).toJson()
    }

    /**
     * Schema-checks the request, lets the enrollment validator build the stored enrollment from
     * the current settings, schema-checks the response it produced, and only then stores it.
     */
    override fun enroll(userId: String, subject: String, requestJson: String): Result<String> = runCatching {
        // A `return` inside the `runCatching` lambda leaves `enroll` itself. The error's own
        // exception is used when present; otherwise a thrown `ServerError.Validation` is caught by
        // `runCatching`. The same pattern recurs below.
        jsonValidator.validateEnrollRequest(requestJson).errorResponseOrNull()?.let {
            return it.exception?.let { Result.failure(it) } ?: throw ServerError.Validation()
        }

        // The user's email is built from `subject`. `getOrThrow` passes the validator's failure
        // out as this call's failure.
        val validatedEnrollment = enrollmentValidator.validate(
            User(userId, "$subject@mail.example"),
            requestJson,
            _userVerification,
            _fipsCompliance,
        ).getOrThrow()

        // validate the response against our schema json.
        jsonValidator.validateEnrollResponse(validatedEnrollment.enrollmentResponseJson).let {
            if (it is DeviceResult.Error) {
                return it.error.exception?.let { Result.failure(it) } ?: throw ServerError.Validation()
            }
        }

        synchronized(_enrollments) {
            // Appends to the user's existing list, or creates the list on the first enrollment.
            _enrollments[userId]?.add(validatedEnrollment) ?: _enrollments.put(userId, mutableListOf(validatedEnrollment))
        }

        validatedEnrollment.enrollmentResponseJson
    }

    /**
     * The validator's concrete type chooses the API shape. The MyAccount validator routes to a
     * merge-style patch, and any other validator replaces the stored request JSON.
     */
    override fun update(userId: String, enrollmentId: String, requestJson: String): Result<String> = runCatching {
        if (jsonValidator is JsonSchemaValidatorMyAccount) {
            return patchUpdate(userId, enrollmentId, requestJson)
        }

        jsonValidator.validateUpdateRequest(requestJson).errorResponseOrNull()?.let {
            return it.exception?.let { Result.failure(it) } ?: throw ServerError.Validation()
        }

        // validate and replace the current enrollment with the updated one.
        synchronized(_enrollments) {
            // A missing user and a missing enrollment both give `NotFound`: the inner `let` yields
            // null when `find` fails, which falls through to the elvis.
            _enrollments[userId]?.let { userEnrollments ->
                userEnrollments.find { it.enrollmentId == enrollmentId }?.let {
                    userEnrollments.remove(it)
                    // Only the request JSON is replaced. The stored response is kept and returned
                    // unchanged.
                    userEnrollments.add(it.copy(enrollmentRequestJson = requestJson))
                    Result.success(it.enrollmentResponseJson)
                }
            } ?: Result.failure(ServerError.NotFound())
        }.getOrThrow()
    }

    /**
     * Merges a MyAccount patch into the stored enrollment request, schema-checks the merged
     * request, and swaps it in under the enrollments lock.
     */
    private fun patchUpdate(userId: String, enrollmentId: String, requestJson: String): Result<String> = runCatching {
        jsonValidator.validateUpdateRequest(requestJson).errorResponseOrNull()?.let {
            return it.exception?.let { Result.failure(it) } ?: throw ServerError.Validation()
        }

        // `push` is the patch's methods object, so `push.push` is the patched push method.
        val push = testSerializer.decodeFromString(PatchRequestBody.serializer(), requestJson).methods

        // validate and replace the current enrollment with the updated one.
        synchronized(_enrollments) {
            _enrollments[userId]?.let { userEnrollments ->
                userEnrollments.find { it.enrollmentId == enrollmentId }?.let { enrollment ->
                    val myAccountEnrollmentRequest = testSerializer.decodeFromString(
                        EnrollmentRequestBody.serializer(),
                        enrollment.enrollmentRequestJson,
                    )

                    val method = myAccountEnrollmentRequest.methods.push
                    // One field is applied per patch, by priority: push token, then keys, then
                    // capabilities. A patch with both a push token and keys updates only the
                    // token. A keys patch replaces only the user-verification key; if no keys were
                    // stored, keys stay null.
                    val updated = if (push.push.pushToken != null) {
                        method.copy(pushToken = push.push.pushToken)
                    } else if (push.push.keys != null) {
                        method.copy(keys = method.keys?.copy(userVerification = push.push.keys?.userVerification))
                    } else if (push.push.capabilities != null) {
                        // ignore any capability changes.
                        method.copy(capabilities = method.capabilities)
                    } else method

                    // Rebuilds the full request JSON with the merged push method.
                    val json =
                        myAccountEnrollmentRequest.copy(
                            methods = myAccountEnrollmentRequest.methods.copy(updated)
                        ).toJson()

                    // validate the updated request.
                    jsonValidator.validateEnrollRequest(json).let {
                        if (it is DeviceResult.Error) return it.error.exception?.let { Result.failure(it) } ?: throw ServerError.Validation()
                    }

                    userEnrollments.remove(enrollment)
                    // Same enrollment id and response, new request JSON.
                    userEnrollments.add(Enrollment(enrollmentId, json, enrollment.enrollmentResponseJson))

                    Result.success(enrollment.enrollmentResponseJson)
                }
            } ?: Result.failure(ServerError.NotFound())
        }.getOrThrow()
    }

    /**
     * `requestJson` is not read. An unknown user gives `InvalidUser`, and a known user without
     * that enrollment gives `InvalidEnrollment`. A user whose last enrollment is removed keeps an
     * empty list in the map.
     */
    override fun delete(userId: String, enrollmentId: String, requestJson: String) = runCatching {

        synchronized(_enrollments) {
            _enrollments[userId]?.let { userEnrollments ->
                userEnrollments.find { it.enrollmentId == enrollmentId }?.let { enrollment ->
                    userEnrollments.remove(enrollment)
                    Result.success("")
                } ?: Result.failure(ServerError.InvalidEnrollment())
            } ?: Result.failure(ServerError.InvalidUser())
        }.getOrThrow()
    }

    override fun pendingChallenge(enrollmentId: String): Result<String> = runCatching {
        // Filters under the lock, then parses each challenge outside it. The signature is checked
        // with the server public key, which signs the challenges `addChallenge` generates.
        val pendingChallenges = synchronized(_transactions) { _transactions.filter { it.enrollmentId == enrollmentId } }
            .mapNotNull { transaction ->
                try {
                    val challengeClaims = Jwts.parser()
                        .setSigningKey(keyStore.serverKeyPair.public)
                        .build()
                        .parseClaimsJws(transaction.challengeJws).body

                    // Exceptions other than expiry, from parsing or from this validation, are not
                    // caught here and fail the whole request.
                    jwtValidator.validateIdxChallengeJwt(challengeClaims)
                    // Each surviving challenge is reported with the fixed type `IDXv1`.
                    transaction.challengeJws?.let { PendingChallenge("IDXv1", it) }
                } catch (expired: ExpiredJwtException) {
                    // An expired challenge is removed from the store and left out of the result.
                    synchronized(_transactions) { _transactions.remove(transaction) }
                    null
                }
            }

        // With no matching transactions this encodes an empty list, which is still schema-checked.
        val json = testSerializer.encodeToString(ListSerializer(PendingChallenge.serializer()), pendingChallenges)

        jsonValidator.validatePendingChallengeResponse(json).let {
            if (it is DeviceResult.Error) {
                return it.error.exception?.let { Result.failure(it) } ?: throw ServerError.Validation()
            }
        }

        json
    }

    /**
     * Checks a device-signed challenge response for transaction `id` and, on success, removes that
     * transaction. `challengeResponse` carries the JWS, and `method` picks the IDX method whose
     * keys verify it.
     */
    override fun verify(id: String, requestJson: String): Result<String> = runCatching {
        val root = testSerializer.parseToJsonElement(requestJson).jsonObject
        val response = root["challengeResponse"]?.jsonPrimitive?.content
        val method = root["method"]?.jsonPrimitive?.content

        // find the matching transaction and enrollment.
        val transaction = transactions.find { id == it.transactionId }
            ?: return Result.failure(ServerError.NotFound())

        // The transaction's user and enrollment ids must still name a stored enrollment, or the
        // call fails with `NotFound`.
        val enrollment = enrollments[transaction.userId]?.find {
            it.enrollmentId == transaction.enrollmentId
        } ?: return Result.failure(ServerError.NotFound())

        @Suppress("NAME_SHADOWING")
        val claims = Jwts.parser().setSigningKeyResolver(object : SigningKeyResolverAdapter() {
            override fun resolveSigningKey(header: JwsHeader, claims: Claims): Key? {
                // The transaction's `myAccount` flag picks the decode. IDX uses the keys of the
                // method whose type equals `method`, or of the first method when none matches.
                val keys = if (transaction.myAccount) {
                    val myAccountEnrollmentRequest = testSerializer.decodeFromString(
                        EnrollmentRequestBody.serializer(),
                        enrollment.enrollmentRequestJson,
                    )

                    myAccountEnrollmentRequest.methods.push.keys
                } else {
                    val idxEnrollmentRequest = testSerializer.decodeFromString(
                        EnrollmentBody.serializer(),
                        enrollment.enrollmentRequestJson,
                    )

                    idxEnrollmentRequest.methods.firstOrNull { it.type == method }?.keys
                        ?: idxEnrollmentRequest.methods.firstOrNull()?.keys
                }

                // A missing proof-of-possession key throws `IllegalStateException`, which fails
                // the call.
                val proofOfPossession = checkNotNull(keys?.proofOfPossession)
                if (proofOfPossession.kid == header.keyId) {
                    return proofOfPossession.asPublicKey().getOrThrow()
                }

                // The user-verification key is returned only when its kid equals the header kid.
                keys?.userVerification?.takeIf { it.kid == header.keyId }?.let {
                    return it.asPublicKey().getOrThrow()
                }

                return null
            }
        }).build().parseClaimsJws(response)

        // The method id comes from the stored enrollment response, not from the request.
        val methodId = getMethodId(transaction).getOrThrow()
        // Ties the response to this enrollment, user, issuer `baseUrl`, method and transaction.
        // `validateIdxVerifyJwt` checks the claims against these values.
        val verificationContext = JwtValidator.VerificationContext(
            enrollment.enrollmentId,
            transaction.userId,
            baseUrl,
            methodId,
            id,
        )

        // ensure that the verification is valid.
        jwtValidator.validateIdxVerifyJwt(claims.body, verificationContext).let {
            if (it is DeviceResult.Error) {
                // With no exception in the error, this path fails as `Unauthorized`, not
                // `Validation`.
                return it.error.exception?.let { Result.failure(it) } ?: throw ServerError.Unauthorized()
            }
        }

        // The transaction is removed only after validation passes. A rejected response leaves it
        // pending and visible to `pendingChallenge`.
        synchronized(_transactions) {
            _transactions.remove(transaction)
        }

        ""
    }

    /**
     * Takes a JSON list of transactions. Those already carrying a challenge JWS are stored as
     * given; the rest get one generated and signed with the server key.
     */
    override fun addChallenge(requestJson: String): Result<Unit> = runCatching {
        val transactions = testSerializer.decodeFromString(ListSerializer(Transaction.serializer()), requestJson)

        val fullyPopulatedTransactions = transactions.filter { transaction ->
            transaction.challengeJws != null
        }

        // Stored order is all given-JWS entries first, then generated ones. For input `[A without
        // JWS, B with JWS]`, the list gains B then A.
        val transactionsWithGeneratedJws = transactions.filter { transaction -> transaction.challengeJws == null }.map { transaction ->
            val methodId = getMethodId(transaction).getOrThrow()
            // Only MyAccount challenges carry a verification URI, built from `baseUrl` and the
            // transaction id.
            val verificationUri = if (transaction.myAccount) {
                "$baseUrl/idp/myaccount/app-authenticators/challenge/${transaction.transactionId}/verify"
            } else null

            transaction.copy(
                challengeJws = JwtGenerator.createIdxPushJws(
                    headerKid = keyStore.serverKeyAlias,
                    signingKey = keyStore.serverKeyPair.private,
                    issuer = baseUrl,
                    authenticatorEnrollmentId = transaction.enrollmentId,
                    methodEnrollmentId = methodId,
                    aud = transaction.aud,
                    transactionId = transaction.transactionId,
                    transactionTime = Date(System.currentTimeMillis()).toString(),
                    userMediation = UserMediationChallenge.fromString(transaction.userMediation),
                    userVerification = UserVerificationChallenge.fromString(transaction.userVerification),
                    verificationUri = verificationUri,
                )
            )
        }

        synchronized(_transactions) {
            _transactions.addAll(fullyPopulatedTransactions)
            _transactions.addAll(transactionsWithGeneratedJws)
        }
    }

    /**
     * Each collection is cleared under its own lock, one after another. Supported methods,
     * transaction types and setting requirements are left as they are.
     */
    override fun deleteAll() {
        synchronized(_enrollments) { _enrollments.clear() }
        synchronized(_transactions) { _transactions.clear() }
        synchronized(_oidcClients) { _oidcClients.clear() }
    }

    override fun setSettingsRequirement(userVerification: SettingRequirement, fipsCompliance: SettingRequirement) {
        // Both requirements are written together under the instance's own lock, not a collection
        // lock.
        synchronized(this) {
            this._userVerification = userVerification
            this._fipsCompliance = fipsCompliance
        }
    }

    /**
     * Clear and refill happen under one lock, so the list is replaced as a whole.
     */
    override fun setSupportedMethods(methods: List<MethodType>) {
        synchronized(_supportedMethods) {
            _supportedMethods.clear()
            _supportedMethods.addAll(methods)
        }
    }

    override fun setSupportedTransactionTypes(types: List<TransactionType>) {
        synchronized(_supportedTransactionTypes) {
            _supportedTransactionTypes.clear()
            _supportedTransactionTypes.addAll(types)
        }
    }

    /**
     * Finds the transaction's enrollment and reads a method id from its response JSON. MyAccount
     * always uses the push method's id, and IDX uses the method whose type equals the
     * transaction's method type. A decode error is thrown, not wrapped. A missing enrollment or
     * IDX method gives `NotFound`.
     */
    private fun getMethodId(transaction: Transaction): Result<String> {
        enrollments[transaction.userId]?.find {
            it.enrollmentId == transaction.enrollmentId
        }?.let { enrollment ->
            (
                if (transaction.myAccount) {
                    testSerializer.decodeFromString(
                        EnrollmentResponseBody.serializer(),
                        enrollment.enrollmentResponseJson,
                    ).methods.push.id
                } else {
                    testSerializer.decodeFromString(DeviceAuthenticatorEnrollment.serializer(), enrollment.enrollmentResponseJson)
                        .methods
                        .find { it.type == transaction.methodType }
                        ?.id
                }
                )?.let { id ->
                return Result.success(id)
            }
        }

        return Result.failure(ServerError.NotFound())
    }
}
