/*
 * Fakes the device authenticator server for MockWebServer tests, turning each RecordedRequest into
 * a MockResponse built from in-memory state. Enroll, update and delete keep enrollments per user
 * id. That id comes from the uid claim of the bearer JWT, which validateAuthorizationJwt checks
 * using the keyStore server key pair. signInRequest and cibaRequest queue signed challenges that
 * pendingChallenge lists and idxVerify consumes. Both read the enrolled method keys, so a user
 * must enroll before challenges can be built or verified. Generated bodies are schema-checked
 * before being sent, and reset clears both shared collections.
 */
package com.okta.devices.fake.server

import android.util.Base64
import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.enrollment.User
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.generator.DeviceEnrollmentGenerator
import com.okta.devices.fake.generator.JwtGenerator
import com.okta.devices.fake.generator.OrganizationGenerator
import com.okta.devices.fake.generator.PolicyGenerator
import com.okta.devices.fake.server.api.FakeApiEndpoint
import com.okta.devices.fake.server.validator.JsonSchemaValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidatorImpl
import com.okta.devices.fake.server.validator.JwtValidator
import com.okta.devices.fake.server.validator.JwtValidatorImpl
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.asPublicKey
import com.okta.devices.fake.util.toJson
import com.okta.devices.fake.util.toJsonArray
import com.okta.devices.fake.util.uuid
import com.okta.devices.model.AuthorizationType
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.errorResponse
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.UserMediationChallenge
import com.okta.devices.util.UserVerificationChallenge
import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SigningKeyResolverAdapter
import io.jsonwebtoken.security.SignatureException
import java.net.HttpURLConnection
import java.security.Key
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import timber.log.Timber

/**
 * Core Api level endpoints.
 */
class FakeApiEndpointImpl(
    override val baseUrl: String,
    override val keyStore: FakeKeyStore,
    override val userVerification: SettingRequirement = SettingRequirement.OPTIONAL,
    override val fipsCompliance: SettingRequirement = SettingRequirement.OPTIONAL,
    private val jsonValidator: JsonSchemaValidator = JsonSchemaValidatorImpl(),
    private val jwtValidator: JwtValidator = JwtValidatorImpl(),
    private val policyGenerator: PolicyGenerator = PolicyGenerator(baseUrl),
    private val orgGenerator: OrganizationGenerator = OrganizationGenerator(baseUrl),
    private val enrollmentGenerator: DeviceEnrollmentGenerator = DeviceEnrollmentGenerator(baseUrl),
    private val forPushClient: Boolean = true
) : FakeApiEndpoint {

    /**
     * Maps each user id to that user's enrollments. enroll fills it, update and delete edit it,
     * and idxVerify and queueChallenges read it. Writers lock on the map itself.
     */
    private val enrollments = mutableMapOf<String, MutableList<Enrollment>>()
    /**
     * Holds queued challenges awaiting a response, and every access locks on this list. idxVerify
     * finds entries by transaction id, while pendingChallenge filters them by enrollment id.
     */
    private val signInRequestList = mutableListOf<SignInRequest>()

    /**
     * Built fresh on each read from the map keys. A user whose last enrollment was deleted still
     * appears, because delete leaves the empty list in the map.
     */
    override val userList: List<String> get() {
        return enrollments.map {
            it.key
        }
    }

    /**
     * No custom routes are served: every request here gets a 400 with no exception attached.
     */
    override fun customPath(request: RecordedRequest): MockResponse {
        return badRequestResponse(null)
    }

    /**
     * Takes the same path as idxVerify, so both routes accept the same body and give the same
     * answers.
     */
    override fun v1Verify(
        request: RecordedRequest,
        methodId: String,
        transactionId: String
    ): MockResponse = idxVerify(request, methodId, transactionId)

    /**
     * Finds the queued challenge by transaction id, then its enrollment, verifies the JWS with a
     * key the device enrolled, and checks its claims. A missing challenge or enrollment gives 401,
     * and failed claims give 401 with the error body. Any thrown exception, from malformed JSON, a
     * failed checkNotNull or JWS parsing, is answered with 400 by the catch below.
     */
    override fun idxVerify(
        request: RecordedRequest,
        methodId: String,
        transactionId: String
    ): MockResponse {
        try {
            // The body must be a JSON object. challengeResponse holds the device's JWS, and method
            // names the enrolled method type whose keys signed it.
            val jsonBody = FakeData.testSerializer.parseToJsonElement(request.body.readUtf8()).jsonObject
            val responseJwt = jsonBody["challengeResponse"]?.jsonPrimitive?.content
            val method = jsonBody["method"]?.jsonPrimitive?.content

            // Only the first entry with this transaction id is used. queueChallenges gives its two
            // extra challenges fresh ids, so normally exactly one entry matches.
            val challenge = synchronized(signInRequestList) { signInRequestList.firstOrNull { it.transactionId == transactionId } }
                ?: return MockResponse().setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
            val user = enrollments[challenge.userId]
            val enrollment = user?.firstOrNull { it.enrollmentId == challenge.enrollmentId } ?: return MockResponse().setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
            // Resolves the verification key from the enrollment's stored request body, not from
            // the server key pair, so the device must sign with the private half of a key it sent
            // at enrollment. A method missing from the enrollment, or one lacking
            // proof-of-possession keys, throws IllegalStateException, which ends as a 400.
            val resolver = object : SigningKeyResolverAdapter() {
                override fun resolveSigningKey(header: JwsHeader, claims: Claims): Key? {
                    val chosenMethod = enrollment.enrollmentBody.methods.firstOrNull { it.type == method }
                    val methodKeys = checkNotNull(chosenMethod?.keys)
                    val proofOfPossession = checkNotNull(methodKeys.proofOfPossession)
                    return when {
                        // Pick the enrolled key whose kid matches the JWS header: proof of possession first
                        proofOfPossession.kid == header.keyId -> {
                            proofOfPossession.asPublicKey().getOrThrow()
                        }
                        // then the optional user verification key
                        methodKeys.userVerification != null && methodKeys.userVerification!!.kid == header.keyId -> {
                            methodKeys.userVerification!!.asPublicKey().getOrThrow()
                        }
                        else -> null
                    }
                }
            }
            // Parsing checks the signature with the resolved key. A responseJwt that is null or
            // not a JWS throws here.
            val idxSignInResponse =
                Jwts.parser().setSigningKeyResolver(resolver).build()
                    .parseClaimsJws(responseJwt)

            // The claims must name the enrollment as issuer, the user as subject and this server's
            // baseUrl as audience. They must also carry the queued challenge's method enrollment
            // id and transaction id.
            val validationResult = jwtValidator.validateIdxVerifyJwt(
                idxSignInResponse.body, JwtValidator.VerificationContext(
                    iss = enrollment.enrollmentId,
                    sub = challenge.userId,
                    aud = baseUrl,
                    methodId = challenge.methodEnrollmentId,
                    tx = transactionId
                )
            )
            return when (validationResult) {
                is DeviceResult.Error -> {
                    return MockResponse()
                        .setBody(FakeData.testSerializer.encodeToString(validationResult.error))
                        .setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
                }
                is DeviceResult.Success -> {
                    synchronized(signInRequestList) {
                        // Removing the challenge only after success makes it single-use: a second
                        // verify with the same transaction id gets 401 at the lookup above. A
                        // failed attempt leaves the challenge queued, so it can be retried.
                        signInRequestList.remove(challenge)
                    }
                    MockResponse()
                        .setResponseCode(HttpURLConnection.HTTP_OK)
                }
            }
        } catch (e: Throwable) {
            return badRequestResponse(e)
        }
    }

    /**
     * Requires a bearer Authorization header before building the policy. An absent or non-bearer
     * header gets a bare 401 with no error body.
     */
    override fun policy(request: RecordedRequest, key: String, oidcClientId: String): MockResponse {
        try {
            request.getHeader("Authorization")?.let {
                if (!it.startsWith(AuthorizationType.BEARER.value)) {
                    return MockResponse().setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
                }
            } ?: return MockResponse().setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)

            // A rejected token throws out of getOrThrow, and the catch passes the exception to
            // mockErrorResponse.
            validateAuthorizationJwt(request).getOrThrow()

            val settings = policyGenerator.createAuthenticatorSetting(oidcClientId = oidcClientId)
            // A push client gets a policy whose embedded section lists one PUSH method; otherwise
            // the generator's default embedded content is used.
            val embedded = when (forPushClient) {
                true -> policyGenerator.createEmbedded(listOf(policyGenerator.createMethod(MethodType.PUSH)))
                false -> policyGenerator.createEmbedded()
            }

            val apiResponse = policyGenerator.createAuthenticatorPolicy(
                policyId = key,
                settings = settings,
                embedded = embedded
            )

            // The policy is sent as a JSON array and schema-checked first. A generator that drifts
            // from the schema therefore gives a 400 carrying the validator's summary instead of a
            // malformed body.
            val fakePolicyJson = apiResponse.toJsonArray()
            return when (val validateResponse = jsonValidator.validatePolicyResponse(fakePolicyJson)) {
                is DeviceResult.Error -> {
                    badRequestResponse(validateResponse.error.exception, validateResponse.error.errorSummary)
                }
                is DeviceResult.Success -> {
                    MockResponse().setBody(fakePolicyJson)
                }
            }
        } catch (e: Throwable) {
            return mockErrorResponse(e)
        }
    }

    /**
     * Publishes the server public key as a one-entry RS256 key set, with kid set to serverKeyAlias
     * and use set to sig. This endpoint needs no authorization.
     */
    override fun signingKeys(request: RecordedRequest): MockResponse {
        try {
            val publicSpec: RSAPublicKeySpec = KeyFactory.getInstance("RSA")
                .getKeySpec(keyStore.serverKeyPair.public, RSAPublicKeySpec::class.java)
            // BigInteger.toByteArray is signed two's complement and adds a leading zero byte when
            // the top bit is set. Stripping leading zeros gives the unsigned big-endian modulus,
            // which is then encoded as base64url without padding or line breaks. For a 2048-bit
            // modulus with the top bit set, 257 bytes are trimmed to 256.
            val modulusStr: String = Base64.encodeToString(publicSpec.modulus.toByteArray().dropWhile { it == 0.toByte() }.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val jwks = mutableListOf<JsonWebKeys>()
            jwks.add(
                JsonWebKeys(
                    "RSA",
                    "RS256",
                    keyStore.serverKeyAlias,
                    use = "sig",
                    n = modulusStr,
                    e = "AQAB"
                )
            )
            val fakeJwksJson = SigningKeys(keys = jwks).toJson()
            return MockResponse().setBody(fakeJwksJson)
        } catch (e: Throwable) {
            return mockErrorResponse(e)
        }
    }

    /**
     * Returns a generated organization with no authorization check; any failure goes through
     * mockErrorResponse.
     */
    override fun oktaOrganization(request: RecordedRequest): MockResponse {
        try {
            val apiResponse = orgGenerator.createOktaOrganization()
            return MockResponse().setBody(apiResponse.toJson())
        } catch (e: Throwable) {
            return mockErrorResponse(e)
        }
    }

    /**
     * The token supplies the user id from uid and the username from the subject. The body is
     * schema-checked and decoded, then a generated enrollment is stored and returned. A failed
     * request check gives 400 before anything is stored.
     */
    override fun enroll(request: RecordedRequest): MockResponse {
        try {
            val enrollJwt = validateAuthorizationJwt(request).getOrThrow()
            val userId = enrollJwt.get("uid", String::class.java)
            val userName = enrollJwt.subject

            val enrollReq = request.body.readUtf8()
            jsonValidator.validateEnrollRequest(enrollReq).errorResponseOrNull()?.let {
                return badRequestResponse(it.exception, it.errorSummary)
            }

            val enrollReqBody = FakeData.testSerializer.decodeFromString<EnrollmentBody>(enrollReq)
            // The generated enrollment supplies the enrollment id that later update, delete and
            // challenge calls use.
            val fakeEnrollment = enrollmentGenerator.createDeviceEnrollment(user = User(id = userId, username = userName))

            synchronized(enrollments) {
                val enrollment = Enrollment(fakeEnrollment.enrollmentId, enrollReqBody, fakeEnrollment)
                // A user's first enrollment creates the list. Later ones replace it with a copy
                // plus the new entry, so each user can hold several enrollments.
                if (enrollments[userId] == null) {
                    enrollments[userId] = mutableListOf(enrollment)
                } else {
                    val enrollmentArray = enrollments[userId]!!.toMutableList()
                    enrollmentArray.add(enrollment)
                    enrollments[userId] = enrollmentArray
                }
            }
            // The enrollment is stored before the response is schema-checked, so a 400 here still
            // leaves it in place.
            val fakeEnrollResJson = fakeEnrollment.toJson()
            return when (val validateResponse = jsonValidator.validateEnrollResponse(fakeEnrollResJson)) {
                is DeviceResult.Error -> {
                    badRequestResponse(validateResponse.error.exception, validateResponse.error.errorSummary)
                }
                is DeviceResult.Success -> {
                    MockResponse().setBody(fakeEnrollResJson)
                }
            }
        } catch (e: Throwable) {
            return mockErrorResponse(e)
        }
    }

    /**
     * Replaces the stored request body for one enrollment of the token's user, keeping its
     * generated server enrollment. An unknown user or enrollment id gives 404 with
     * RESOURCE_NOT_FOUND.
     */
    override fun update(request: RecordedRequest, enrollmentId: String): MockResponse {
        try {
            val enrollJwt = validateAuthorizationJwt(request).getOrThrow()
            val userId = enrollJwt.get("uid", String::class.java)

            val enrollReq = request.body.readUtf8()
            jsonValidator.validateUpdateRequest(enrollReq).errorResponseOrNull()?.let {
                return badRequestResponse(it.exception, it.errorSummary)
            }

            val enrollReqBody = FakeData.testSerializer.decodeFromString<EnrollmentBody>(enrollReq)

            synchronized(enrollments) {
                val userEnrollments = enrollments[userId] ?: return MockResponse()
                    .setResponseCode(HttpURLConnection.HTTP_NOT_FOUND)
                    .setBody(ErrorResponse(errorCode = ErrorCode.RESOURCE_NOT_FOUND.value).toJson())
                val enrollment = userEnrollments.firstOrNull { it.enrollmentId == enrollmentId } ?: return MockResponse()
                    .setResponseCode(HttpURLConnection.HTTP_NOT_FOUND)
                    .setBody(ErrorResponse(errorCode = ErrorCode.RESOURCE_NOT_FOUND.value).toJson())
                // Remove then add moves the updated entry to the end of the user's list. The
                // rebuilt Enrollment carries the new body, whose keys later verification uses.
                userEnrollments.remove(enrollment)
                userEnrollments.add(Enrollment(enrollmentId, enrollReqBody, enrollment.deviceEnrollment))

                // The response is the enrollment generated at enroll time, not one rebuilt from
                // the new body.
                val fakeEnrollResJson = enrollment.deviceEnrollment.toJson()
                return when (val validateResponse = jsonValidator.validateEnrollResponse(fakeEnrollResJson)) {
                    is DeviceResult.Error -> {
                        badRequestResponse(validateResponse.error.exception, validateResponse.error.errorSummary)
                    }
                    is DeviceResult.Success -> {
                        MockResponse().setBody(fakeEnrollResJson)
                    }
                }
            }
        } catch (e: Throwable) {
            return mockErrorResponse(e)
        }
    }

    /**
     * Deletes one enrollment of the token's user. An unknown user gives 404 with INVALID_USER_ID,
     * an unknown enrollment gives 404 with ENROLLMENT_INACTIVE, and success gives a bare 200.
     */
    override fun delete(request: RecordedRequest, enrollmentId: String): MockResponse {
        try {
            val enrollJwt = validateAuthorizationJwt(request).getOrThrow()
            val userId = enrollJwt.get("uid", String::class.java)

            synchronized(enrollments) {
                val userEnrollments = enrollments[userId] ?: return MockResponse()
                    .setResponseCode(HttpURLConnection.HTTP_NOT_FOUND)
                    .setBody(ErrorResponse(errorCode = ErrorCode.INVALID_USER_ID.value).toJson())
                val enrollment = userEnrollments.firstOrNull { it.enrollmentId == enrollmentId } ?: return MockResponse()
                    .setResponseCode(HttpURLConnection.HTTP_NOT_FOUND)
                    .setBody(ErrorResponse(errorCode = ErrorCode.ENROLLMENT_INACTIVE.value).toJson())
                // Queued challenges for this enrollment stay in signInRequestList. idxVerify then
                // answers them with 401, because the enrollment lookup fails.
                userEnrollments.remove(enrollment)
            }
            return MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
        } catch (e: Throwable) {
            return mockErrorResponse(e)
        }
    }

    /**
     * Lists the queued challenges for one enrollment, re-parsing each against the server public
     * key before it is returned.
     */
    override fun pendingChallenge(request: RecordedRequest, enrollmentId: String): MockResponse {
        try {
            validateAuthorizationJwt(request).getOrThrow()

            synchronized(signInRequestList) {
                // Expired challenges are dropped from the list and left out of the response
                val pendingChallenges = signInRequestList.filter { it.enrollmentId == enrollmentId }.mapNotNull {
                    // filter produces a copy, so removing expired entries from signInRequestList
                    // inside mapNotNull does not disturb this iteration. Only expiry is caught
                    // here: any other parse exception escapes, and the whole request becomes an
                    // error through mockErrorResponse.
                    try {
                        val serverClaims = Jwts.parser().setSigningKey(keyStore.serverKeyPair.public)
                            .build()
                            .parseClaimsJws(it.challenge)
                            .body
                        jwtValidator.validateIdxChallengeJwt(serverClaims)
                        // Each kept challenge is wrapped with the fixed type tag IDXv1 and its
                        // original JWS string.
                        PendingChallenge("IDXv1", it.challenge)
                    } catch (expiredJwtException: ExpiredJwtException) {
                        signInRequestList.remove(it)
                        null
                    }
                }
                // When nothing is queued or every challenge has expired, the empty list is still
                // encoded and returned as an empty JSON array.
                val pendingChallengesJson = FakeData.testSerializer.encodeToString(pendingChallenges)
                return when (
                    val validateResponse =
                        jsonValidator.validatePendingChallengeResponse(pendingChallengesJson)
                ) {
                    is DeviceResult.Error -> {
                        badRequestResponse(validateResponse.error.exception, validateResponse.error.errorSummary)
                    }
                    is DeviceResult.Success -> {
                        MockResponse().setBody(pendingChallengesJson)
                    }
                }
            }
        } catch (e: Throwable) {
            return mockErrorResponse(e)
        }
    }

    /**
     * Pairs the device's enrollment request, whose method keys verify challenge responses and
     * supply challenge kids, with the server enrollment generated for it.
     */
    private data class Enrollment(
        val enrollmentId: String,
        val enrollmentBody: EnrollmentBody,
        val deviceEnrollment: DeviceAuthenticatorEnrollment
    )

    /**
     * One queued challenge. challenge is the signed JWS handed to the device, and transactionId is
     * the key idxVerify looks it up by.
     */
    private data class SignInRequest(
        val userId: String,
        val enrollmentId: String,
        val methodEnrollmentId: String,
        val transactionId: String,
        val challenge: String
    )

    /**
     * Every validation failure uses HTTP 400 with the API_VALIDATION code. summary and throwable,
     * either of which may be null, go into the serialized body.
     */
    override fun badRequestResponse(throwable: Throwable?, summary: String?): MockResponse {
        return MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST)
            .setBody(
                FakeData.testSerializer.encodeToString(
                    ErrorResponse(errorCode = ErrorCode.API_VALIDATION.value, errorSummary = summary, exception = throwable)
                )
            )
    }

    /**
     * Each collection is cleared under its own lock, one after the other, so the two clears are
     * not a single atomic step.
     */
    override fun reset() {
        synchronized(enrollments) {
            enrollments.clear()
        }
        synchronized(signInRequestList) {
            signInRequestList.clear()
        }
    }

    /**
     * Queues challenges marked as login transactions through queueChallenges.
     */
    override fun signInRequest(userId: String, methodEnrollmentId: String, enrollmentId: String, transactionId: String, aud: String, challengeJwt: String?, verificationUri: String?) =
        queueChallenges(userId, methodEnrollmentId, enrollmentId, transactionId, aud, challengeJwt, verificationUri, TransactionType.LOGIN)

    /**
     * Same as signInRequest, but the built challenges are marked as CIBA transactions.
     */
    override fun cibaRequest(userId: String, methodEnrollmentId: String, enrollmentId: String, transactionId: String, aud: String, challengeJwt: String?, verificationUri: String?) =
        queueChallenges(userId, methodEnrollmentId, enrollmentId, transactionId, aud, challengeJwt, verificationUri, TransactionType.CIBA)

    /**
     * With a caller-made challengeJwt, queues it unchanged under transactionId. Otherwise it signs
     * three push challenges with the server private key for the enrollment's PUSH method. User
     * verification preferred and required use fresh uuid transaction ids, and user verification
     * none uses the caller's transactionId. An unknown user or enrollment queues nothing, and any
     * exception, such as a missing PUSH method, is only logged, so the caller gets no signal.
     */
    private fun queueChallenges(userId: String, methodEnrollmentId: String, enrollmentId: String, transactionId: String, aud: String, challengeJwt: String?, verificationUri: String?, transactionType: TransactionType) {
        try {
            if (challengeJwt != null) {
                synchronized(signInRequestList) {
                    signInRequestList.add(
                        SignInRequest(userId, enrollmentId, methodEnrollmentId, transactionId, challengeJwt)
                    )
                }
            } else {
                // A null lookup result makes the let below skip, silently queuing nothing.
                with(enrollments[userId]?.firstOrNull { it.enrollmentId == enrollmentId }) {
                    this?.let {
                        val method = it.enrollmentBody.methods.first { method -> method.type == MethodType.PUSH.serializedName }
                        val methodKeys = method.keys
                        val userVerification = methodKeys?.userVerification
                        val proofOfPossession = checkNotNull(methodKeys?.proofOfPossession)
                        val mutableSignInRequests = mutableListOf<SignInRequest>()

                        val fakeUVPreferredTxn = uuid()
                        // Challenges that ask for user verification carry the user verification
                        // key's kid when one is enrolled, falling back to the proof-of-possession
                        // kid.
                        val jwtUserVerificationPreferred = JwtGenerator.createIdxPushJws(
                            signingKey = keyStore.serverKeyPair.private,
                            headerKid = userVerification?.kid ?: proofOfPossession.kid,
                            transactionId = fakeUVPreferredTxn,
                            issuer = baseUrl,
                            methodEnrollmentId = methodEnrollmentId,
                            authenticatorEnrollmentId = enrollmentId,
                            aud = aud,
                            userVerification = UserVerificationChallenge.PREFERRED,
                            userMediation = UserMediationChallenge.REQUIRED,
                            transactionType = transactionType,
                            verificationUri = verificationUri
                        )
                        mutableSignInRequests.add(SignInRequest(userId, enrollmentId, methodEnrollmentId, fakeUVPreferredTxn, jwtUserVerificationPreferred))

                        val fakeUVRequiredTxn = uuid()
                        val jwtUserVerificationRequired = JwtGenerator.createIdxPushJws(
                            signingKey = keyStore.serverKeyPair.private,
                            headerKid = userVerification?.kid ?: proofOfPossession.kid,
                            transactionId = fakeUVRequiredTxn,
                            issuer = baseUrl,
                            methodEnrollmentId = methodEnrollmentId,
                            authenticatorEnrollmentId = enrollmentId,
                            aud = aud,
                            userVerification = UserVerificationChallenge.REQUIRED,
                            userMediation = UserMediationChallenge.REQUIRED,
                            transactionType = transactionType,
                            verificationUri = verificationUri
                        )
                        mutableSignInRequests.add(SignInRequest(userId, enrollmentId, methodEnrollmentId, fakeUVRequiredTxn, jwtUserVerificationRequired))

                        // Challenge without user verification, under the caller's transaction id
                        val jwtUserVerificationNone = JwtGenerator.createIdxPushJws(
                            signingKey = keyStore.serverKeyPair.private,
                            headerKid = proofOfPossession.kid,
                            transactionId = transactionId,
                            issuer = baseUrl,
                            methodEnrollmentId = methodEnrollmentId,
                            authenticatorEnrollmentId = enrollmentId,
                            aud = aud,
                            userVerification = UserVerificationChallenge.NONE,
                            userMediation = UserMediationChallenge.REQUIRED,
                            transactionType = transactionType,
                            verificationUri = verificationUri
                        )
                        mutableSignInRequests.add(SignInRequest(userId, enrollmentId, methodEnrollmentId, transactionId, jwtUserVerificationNone))

                        // All three are added in one step under the lock, after every JWS is
                        // built, so a failure partway leaves none of them queued.
                        synchronized(signInRequestList) {
                            signInRequestList.addAll(mutableSignInRequests.toList())
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Only the message is logged; the exception itself is dropped.
            Timber.i("failed to add fake challenge")
        }
    }

    /**
     * Signature and expiry failures from JWT parsing become 401 with AUTHENTICATION_EXCEPTION. Any
     * other throwable becomes 500 with a body built from that throwable.
     */
    private fun mockErrorResponse(throwable: Throwable): MockResponse {
        return when (throwable) {
            is SignatureException, is ExpiredJwtException -> MockResponse()
                .setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
                .setBody(
                    ErrorResponse(errorCode = ErrorCode.AUTHENTICATION_EXCEPTION.value, exception = throwable).toJson()
                )
            else -> MockResponse()
                .setResponseCode(HttpURLConnection.HTTP_INTERNAL_ERROR)
                .setBody(throwable.errorResponse().toJson())
        }
    }

    /**
     * Returns an Error instead of throwing; callers decide with getOrThrow. A missing or
     * non-bearer header gives an error carrying a SignatureException, so it is answered with 401.
     */
    private fun validateAuthorizationJwt(request: RecordedRequest): DeviceResult<Claims> {
        // The header must begin with the bearer scheme value. The token is what remains after
        // dropping that value plus one more character, the separator before the token.
        request.getHeader("Authorization")?.let { header ->
            val authToken = if (header.startsWith(AuthorizationType.BEARER.value)) header else null
            authToken?.let {
                val authJwt = authToken.drop(AuthorizationType.BEARER.value.length + 1)
                // The validator is given the server key pair. A failure is rewrapped as
                // AUTHENTICATION_EXCEPTION, keeping the validator's exception.
                return when (val claims = jwtValidator.validateAuthorizationJwt(authJwt, keyStore.serverKeyPair)) {
                    is DeviceResult.Success -> DeviceResult.Success(claims.value)
                    is DeviceResult.Error -> DeviceResult.Error(
                        ErrorResponse(errorCode = ErrorCode.AUTHENTICATION_EXCEPTION.value, exception = claims.exceptionOrNull())
                    )
                }
            }
        }
        return DeviceResult.Error(
            ErrorResponse(errorCode = ErrorCode.AUTHENTICATION_EXCEPTION.value, exception = SignatureException("Missing bearer token"))
        )
    }
}
