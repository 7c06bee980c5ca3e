/*
 * Fake server handler for the MyAccount API: it builds the app authenticator configuration itself
 * and hands every other Service operation to a ServiceImpl built from the same base URL, key
 * store, client id and validators. By default the delegate receives these same validator
 * instances, so both layers share one set. The userVerification value read when generating the
 * config comes from the delegate, so a call to setSettingsRequirement on this object changes what
 * later configs contain.
 */
package com.okta.devices.fake.server.service

import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.generator.myaccount.AppAuthenticatorConfigGenerator
import com.okta.devices.fake.generator.myaccount.EnrollmentResponseGenerator
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.data.Enrollment
import com.okta.devices.fake.server.data.Transaction
import com.okta.devices.fake.server.validator.EnrollmentValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidatorMyAccount
import com.okta.devices.fake.server.validator.JwtValidator
import com.okta.devices.fake.server.validator.JwtValidatorImpl
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.toJsonArray
import com.okta.devices.request.DeviceResult

class MyAccountServiceImpl(
    val baseUrl: String,
    val keyStore: FakeKeyStore,
    val oidcClientId: String,
    override val jsonValidator: JsonSchemaValidator = JsonSchemaValidatorMyAccount(),
    override val jwtValidator: JwtValidator = JwtValidatorImpl(),
    override val enrollmentValidator: EnrollmentValidator =
        EnrollmentResponseGenerator(baseUrl = baseUrl),
    private val appAuthenticatorConfigGenerator: AppAuthenticatorConfigGenerator =
        AppAuthenticatorConfigGenerator(baseUrl),
    private val service: ServiceImpl =
        ServiceImpl(
            baseUrl = baseUrl,
            keyStore = keyStore,
            jsonValidator = jsonValidator,
            jwtValidator = jwtValidator,
            enrollmentValidator = enrollmentValidator,
            oidcClientId = oidcClientId,
        ),
) : MyAccountService, Service by service {

    /**
     * Any exception thrown inside, including a failed schema check, is caught by runCatching and
     * returned as Result.failure. On success the payload is the generated config serialized as a
     * JSON array string.
     */
    override fun appAuthenticatorConfig(oidcClientId: String): Result<String> = runCatching {
        oidcWellKnown(oidcClientId)

        val response =
                appAuthenticatorConfigGenerator.createAppAuthenticatorConfig(
                    userVerification = userVerification,
                ).toJsonArray()
        // A validation error rethrows its own exception when it has one and otherwise a new
        // ServerError.Validation, so a failed check always yields a Throwable in the Result.
        when (val result = jsonValidator.validateAppAuthenticatorConfig(response)) {
            is DeviceResult.Error -> throw result.error.exception ?: ServerError.Validation()
            is DeviceResult.Success -> response
        }
    }
}
