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
 * Each operation reports its outcome as a Result with a payload typed only as Any.
 */
interface Service {
    fun oidcWellKnown_IoAF18A(clientId: String): Result<Any>

    fun authorize_hUnOzRk(
        clientId: String,
        state: String,
        codeChallenge: String,
        scope: String,
        redirectUri: String,
        nonce: String,
    ): Result<Any>

    fun token_0E7RQCE(clientId: String, redirectUri: String, code: String): Result<Any>

    fun jwtBearer_BWLJW6A(
        clientId: String,
        grantType: String,
        scope: String,
        assertion: String,
    ): Result<Any>

    fun signingKeys_d1pmJ48(): Result<Any>
    fun enroll_0E7RQCE(userId: String, subject: String, requestJson: String): Result<Any>

    fun update_0E7RQCE(
        userId: String,
        enrollmentId: String,
        requestJson: String,
    ): Result<Any>

    fun delete_0E7RQCE(
        userId: String,
        enrollmentId: String,
        requestJson: String,
    ): Result<Any>

    fun pendingChallenge_IoAF18A(enrollmentId: String): Result<Any>

    fun verify_gIAlu_s(id: String, requestJson: String): Result<Any>

    fun addChallenge_IoAF18A(requestJson: String): Result<Any>

    /**
     * Exposed as read-only List and Map types; enrollments are grouped under a String key.
     */
    val appAuthenticatorKey: List<String>
    val transactions: List<Transaction>
    val enrollments: Map<String, List<Enrollment>>

    fun deleteAll()

    /**
     * Calling with no arguments sets user verification to PREFERRED and FIPS compliance to
     * OPTIONAL.
     */
    fun setSettingsRequirement(
        userVerification: SettingRequirement = SettingRequirement.PREFERRED,
        fipsCompliance: SettingRequirement = SettingRequirement.OPTIONAL,
    )

    val jsonValidator: JsonSchemaValidator
    val jwtValidator: JwtValidator
    val enrollmentValidator: EnrollmentValidator
    val supportedMethods: List<MethodType>
    fun setSupportedMethods(methods: List<MethodType>)
    val supportedTransactionTypes: List<TransactionType>

    /**
     * userVerification is read when MyAccountServiceImpl builds the app authenticator config.
     */
    val fipsCompliance: SettingRequirement
    val userVerification: SettingRequirement

    fun setSupportedTransactionTypes(types: List<TransactionType>)
}
