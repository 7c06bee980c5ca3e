/*
 * Produces a fake identity provider's authenticator policy and organization as JSON, with each
 * call wrapped in runCatching so any thrown error becomes a failed Result. All Service members,
 * including the supported methods, transaction types and user verification that policy reads, are
 * delegated to a ServiceImpl. By default that ServiceImpl is built from the same URL, key store,
 * validators, client id and FIPS setting. policy runs the OIDC well-known step first, then builds
 * settings and methods, serializes them as a JSON array and checks the result against the policy
 * schema.
 */
package com.okta.devices.fake.server.service

import com.okta.devices.data.dto.policy.ComplianceSettings
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.generator.DeviceEnrollmentGenerator
import com.okta.devices.fake.generator.OrganizationGenerator
import com.okta.devices.fake.generator.PolicyGenerator
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.validator.EnrollmentValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidator
import com.okta.devices.fake.server.validator.JsonSchemaValidatorImpl
import com.okta.devices.fake.server.validator.JwtValidator
import com.okta.devices.fake.server.validator.JwtValidatorImpl
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.toJson
import com.okta.devices.fake.util.toJsonArray
import com.okta.devices.request.DeviceResult

/**
 * The fipsCompliance parameter reaches policy only through service, so a caller that passes its
 * own service supplies that service's value instead.
 */
class IdpServiceImpl(
    val baseUrl: String,
    val keyStore: FakeKeyStore,
    val oidcClientId: String,
    fipsCompliance: SettingRequirement = SettingRequirement.OPTIONAL,
    override val jsonValidator: JsonSchemaValidator = JsonSchemaValidatorImpl(),
    override val jwtValidator: JwtValidator = JwtValidatorImpl(),
    override val enrollmentValidator: EnrollmentValidator = DeviceEnrollmentGenerator(baseUrl),
    private val policyGenerator: PolicyGenerator = PolicyGenerator(baseUrl),
    private val orgGenerator: OrganizationGenerator = OrganizationGenerator(baseUrl),
    private val service: ServiceImpl = ServiceImpl(baseUrl,
        keyStore,
        jsonValidator,
        jwtValidator,
        enrollmentValidator,
        oidcClientId,
        fipsCompliance
    )
) : IdpService, Service by service {

    /**
     * The oidcClientId parameter, not the constructor property, drives both the well-known call
     * and the settings' oidcClientId.
     */
    override fun policy(key: String, oidcClientId: String) = runCatching {
        oidcWellKnown(oidcClientId) // Called for its side effect; the result is not used

        val authenticatorSetting = policyGenerator.createAuthenticatorSetting(
            compliance = ComplianceSettings(service.fipsCompliance.name),
            userVerification = userVerification,
            oidcClientId = oidcClientId
        )

        // Only PUSH gets method settings, which list the names of the supported transaction types.
        // Every other method type is created with defaults.
        val methods = supportedMethods.map { methodType ->
            when (methodType) {
                MethodType.PUSH -> {
                    val transactionTypes = supportedTransactionTypes.map { it.name }
                    policyGenerator.createMethod(methodType,
                        settings = policyGenerator.createMethodSettings(methodType, transactionTypes = transactionTypes))
                }
                else -> policyGenerator.createMethod(methodType)
            }
        }

        val json = policyGenerator.createAuthenticatorPolicy(
            policyId = key,
            settings = authenticatorSetting,
            embedded = policyGenerator.createEmbedded(methods)
        ).toJsonArray()

        // A schema failure throws the error's exception, or ServerError.Validation when it has
        // none, and runCatching turns that into a failed Result.
        when (val result = jsonValidator.validatePolicyResponse(json)) {
            is DeviceResult.Error -> throw result.error.exception ?: ServerError.Validation()
            else -> {}
        }

        json
    }

    /**
     * Any exception from generating or serializing the organization becomes a failed Result.
     */
    override fun oktaOrganization(): Result<String> = runCatching {
        orgGenerator.createOktaOrganization().toJson()
    }
}
