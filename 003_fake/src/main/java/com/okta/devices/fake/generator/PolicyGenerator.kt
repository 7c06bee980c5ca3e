/*
 * Builds fake authenticator policy objects by composing smaller factory methods whose results feed
 * each other's default arguments. createAuthenticatorPolicy takes its settings from
 * createAuthenticatorSetting, its methods from createEmbedded and its links from createLinks.
 * createEmbedded calls createMethod, which in turn fills in createMethodSettings and
 * createMethodLinks. Every href is built by prefixing the constructor's baseUrl, so links point at
 * whatever server address the generator was given. Ids, keys, names and the FCM sender id default
 * to fresh uuids on each call, so two policies built from defaults never share them.
 */
package com.okta.devices.fake.generator

import com.okta.devices.data.dto.Hints
import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.Logo
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.data.dto.policy.AuthenticatorPolicyLinks
import com.okta.devices.data.dto.policy.AuthenticatorSettings
import com.okta.devices.data.dto.policy.ChannelBinding
import com.okta.devices.data.dto.policy.ComplianceSettings
import com.okta.devices.data.dto.policy.Configuration
import com.okta.devices.data.dto.policy.EmbeddedMethods
import com.okta.devices.data.dto.policy.Fcm
import com.okta.devices.data.dto.policy.Method
import com.okta.devices.data.dto.policy.MethodLinks
import com.okta.devices.data.dto.policy.Provider
import com.okta.devices.data.dto.policy.Settings
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.data.repository.Status
import com.okta.devices.fake.server.api.FakeApiEndpoint
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.uuid

@Suppress("LocalVariableName")
class PolicyGenerator(private val baseUrl: String) {

    /**
     * The requirement enum is stored by its name, so PREFERRED becomes the string "PREFERRED". The
     * app instance and OIDC client ids are new uuids unless passed in.
     */
    fun createAuthenticatorSetting(
        appInstanceId: String = uuid(),
        compliance: ComplianceSettings = ComplianceSettings(),
        channelBinding: ChannelBinding = ChannelBinding(),
        userVerification: SettingRequirement = SettingRequirement.PREFERRED,
        oidcClientId: String = uuid()
    ): AuthenticatorSettings {
        return AuthenticatorSettings(
            appInstanceId = appInstanceId,
            compliance = compliance,
            channelBinding = channelBinding,
            userVerification = userVerification.name,
            oidcClientId = oidcClientId
        )
    }

    /**
     * The settings default reads the type parameter declared before it, so
     * createMethod(MethodType.TOTP) gets TOTP settings automatically. The type is stored through
     * its serializedName and the status through its enum name.
     */
    fun createMethod(
        type: MethodType = MethodType.PUSH,
        status: Status = Status.ACTIVE,
        settings: Settings = createMethodSettings(type),
        links: MethodLinks = createMethodLinks()
    ): Method {
        return Method(
            type = type.serializedName,
            status = status.name,
            settings = settings,
            _links = links
        )
    }

    /**
     * The self link advertises GET and PUT, while deactivate allows only POST.
     */
    fun createMethodLinks(): MethodLinks {
        return MethodLinks(
            self = Href("$baseUrl/method/self", Hints(listOf("GET", "PUT"))),
            deactivate = Href("$baseUrl/method/deactivate", Hints(listOf("POST")))
        )
    }

    fun createMethodSettings(
        type: MethodType,
        algs: ArrayList<String> = FakeData.algorithms,
        keyProtection: String = "ANY",
        transactionTypes: List<String> = listOf("LOGIN", "CIBA")
    ): Settings {
        // This when is an expression with no else branch, so it must cover every MethodType and a
        // new type needs a branch here. PUSH, SIGNED_NONCE and UNKNOWN share key-based settings
        // built from the algorithms, key protection and transaction types. TOTP instead gets a
        // fixed passcode setup: a Base32 secret, HMACSHA1, a 30-second interval and 6 digits.
        return when (type) {
            MethodType.PUSH, MethodType.SIGNED_NONCE, MethodType.UNKNOWN -> Settings(
                algs, keyProtection, transactionTypes = transactionTypes
            )

            MethodType.TOTP -> Settings(
                encoding = "Base32", algorithm = "HMACSHA1", timeIntervalInSeconds = 30, passCodeLength = 6
            )
        }
    }

    /**
     * The default list is evaluated on each call and holds one method each of PUSH, TOTP and
     * SIGNED_NONCE, and each method gets settings that match its type.
     */
    fun createEmbedded(
        methods: List<Method> = listOf(
            createMethod(MethodType.PUSH), createMethod(MethodType.TOTP), createMethod(MethodType.SIGNED_NONCE)
        )
    ): EmbeddedMethods {
        return EmbeddedMethods(methods)
    }

    /**
     * Unlike the other links, the authenticators href takes its path from FakeApiEndpoint.ApiPath
     * instead of a literal suffix. The logo list always holds a medium and a large PNG entry.
     */
    fun createLinks(): AuthenticatorPolicyLinks {
        return AuthenticatorPolicyLinks(
            activate = Href("$baseUrl/policy/activate", Hints(listOf("POST"))),
            self = Href("$baseUrl/policy/self", Hints(listOf("GET", "PUT"))),
            methods = Href("$baseUrl/policy/methods", Hints(listOf("GET"))),
            deactivate = Href("$baseUrl/policy/deactivate", Hints(listOf("POST"))),
            authenticators = Href(
                "$baseUrl${FakeApiEndpoint.ApiPath.IDP_AUTHENTICATORS.value}", Hints(listOf("POST"))
            ),
            logo = listOf(
                Logo("medium", "$baseUrl/logo/medium", "image/png"),
                Logo("large", "$baseUrl/logo/large", "image/png")
            ),
            registration = Href("$baseUrl/policy/setup", Hints(listOf("POST")))
        )
    }

    /**
     * The provider is nullable, so passing null yields a policy with no provider. The default is a
     * PUSH provider whose FCM sender id is a new uuid. The timestamps default to the fixed
     * FakeData values.
     */
    fun createAuthenticatorPolicy(
        policyId: String = uuid(),
        authenticatorKey: String = uuid(),
        status: Status = Status.ACTIVE,
        name: String = uuid(),
        created: String = FakeData.createdDate,
        updated: String = FakeData.lastUpdated,
        settings: AuthenticatorSettings = createAuthenticatorSetting(),
        embedded: EmbeddedMethods = createEmbedded(),
        links: AuthenticatorPolicyLinks = createLinks(),
        provider: Provider? = Provider(
            type = "PUSH",
            configuration = Configuration(
                Fcm(senderId = uuid())
            )
        )
    ): AuthenticatorPolicy {

        // The type is always "app" whatever the arguments are, and the status is stored by its
        // enum name.
        return AuthenticatorPolicy(
            id = policyId,
            key = authenticatorKey,
            type = "app",
            status = status.name,
            name = name,
            created = created,
            lastUpdated = updated,
            settings = settings,
            embedded = embedded,
            _links = links,
            provider = provider,
        )
    }
}
