/*
 * Contract for the fake server's OIDC and device-enrollment operations: discovery, authorization
 * and token exchange, JWT bearer grants, signing keys, enrollment changes, and queuing and
 * verifying challenges. Implementations also expose their recorded transactions and enrollments
 * and hold adjustable settings that shape later responses. These include supported methods,
 * transaction types and the user-verification and FIPS requirements.
 */
package com.okta.devices.fake.server.service

import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.server.data.Enrollment
import com.okta.devices.fake.server.data.Transaction
import com.okta.devices.fake.server.validator.EnrollmentValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidator
import com.okta.devices.fake.server.validator.JwtValidator

/**
 * Each operation reports its outcome as a Result with a String payload (Unit for addChallenge).
 */
interface Service {
    fun oidcWellKnown(clientId: String): Result<String>

    fun authorize(
        clientId: String,
        state: String,
        codeChallenge: String,
        scope: String,
        redirectUri: String,
        nonce: String,
    ): Result<String>

    fun token(clientId: String, redirectUri: String, code: String): Result<String>

    fun jwtBearer(
        clientId: String,
        grantType: String,
        scope: String,
        assertion: String,
    ): Result<String>

    fun signingKeys(): Result<String>
    fun enroll(userId: String, subject: String, requestJson: String): Result<String>

    fun update(
        userId: String,
        enrollmentId: String,
        requestJson: String,
    ): Result<String>

    fun delete(
        userId: String,
        enrollmentId: String,
        requestJson: String,
    ): Result<String>

    fun pendingChallenge(enrollmentId: String): Result<String>

    fun verify(id: String, requestJson: String): Result<String>

    /**
     * Unlike the other operations it returns no payload on success, only whether the challenge was
     * added.
     */
    fun addChallenge(requestJson: String): Result<Unit>

    val transactions: List<Transaction>
    val enrollments: Map<String, List<Enrollment>>

    fun deleteAll()

    /**
     * Calling it with no arguments applies the defaults: PREFERRED user verification and OPTIONAL
     * FIPS compliance.
     */
    fun setSettingsRequirement(
        userVerification: SettingRequirement = SettingRequirement.PREFERRED,
        fipsCompliance: SettingRequirement = SettingRequirement.OPTIONAL,
    )

    val jsonValidator: JsonSchemaValidator
    val jwtValidator: JwtValidator
    val enrollmentValidator: EnrollmentValidator
    /**
     * Read-only here, with no setter; changes go through setSupportedMethods, just as
     * supportedTransactionTypes changes only through setSupportedTransactionTypes.
     */
    val supportedMethods: List<MethodType>
    fun setSupportedMethods(methods: List<MethodType>)
    val supportedTransactionTypes: List<TransactionType>

    val fipsCompliance: SettingRequirement
    val userVerification: SettingRequirement

    fun setSupportedTransactionTypes(types: List<TransactionType>)
}
