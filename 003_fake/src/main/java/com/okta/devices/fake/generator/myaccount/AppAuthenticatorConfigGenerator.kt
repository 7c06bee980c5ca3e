/*
 * Builds fake app-authenticator policy objects in which every field has a default, so a test
 * overrides only the values it cares about. createMethodSettings supplies the default settings for
 * createPushMethod, and that push method is the single default entry in the supportedMethods list
 * of createAppAuthenticatorConfig. The enrollment link is derived from the baseUrl given to the
 * constructor.
 */
package com.okta.devices.fake.generator.myaccount

import com.okta.devices.data.dto.policy.AppAuthenticatorConfig
import com.okta.devices.data.dto.policy.AuthenticatorSettings
import com.okta.devices.data.dto.policy.Method
import com.okta.devices.data.dto.policy.Settings
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.data.repository.Status
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.uuid

class AppAuthenticatorConfigGenerator(private val baseUrl: String) {
    fun createMethodSettings(
        algs: ArrayList<String> = FakeData.algorithms,
        keyProtection: String = "ANY",
        transactionTypes: List<String> = listOf("LOGIN", "CIBA")
    ) = Settings(
        algs,
        keyProtection,
        transactionTypes = transactionTypes
    )

    /**
     * The type is stored by its serializedName but the status by its enum name, so the two enums
     * reach the JSON in different forms.
     */
    fun createPushMethod(
        type: MethodType = MethodType.PUSH,
        status: Status = Status.ACTIVE,
        settings: Settings = createMethodSettings()
    ) = Method(
        type.serializedName,
        status.name,
        settings
    )

    /**
     * Defaults are evaluated on each call, so two calls get different uuid-based ids and names.
     * enrollLink is plain concatenation, so a baseUrl ending in a slash yields a double slash.
     */
    fun createAppAuthenticatorConfig(
        authenticatorId: String = uuid(),
        orgId: String = uuid(),
        authenticatorKey: String = "custom_app",
        type: String = "app",
        name: String = uuid(),
        created: String = FakeData.createdDate,
        lastUpdated: String = FakeData.lastUpdated,
        userVerification: SettingRequirement = SettingRequirement.PREFERRED,
        supportedMethods: List<Method> = listOf(createPushMethod()),
        enrollLink: String = baseUrl + "/idp/myaccount/app-authenticators"
    ) =
        AppAuthenticatorConfig(
            authenticatorId,
            orgId,
            authenticatorKey,
            type,
            name,
            created,
            lastUpdated,
            AuthenticatorSettings(userVerification = userVerification.name),
            supportedMethods,
            enrollLink
        )
}
