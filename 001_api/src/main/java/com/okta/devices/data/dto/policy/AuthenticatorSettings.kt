/*
 * Models a policy's settings: userVerification is the only required field, while compliance and
 * channel binding are optional nested objects.
 */
package com.okta.devices.data.dto.policy

import com.okta.devices.data.repository.SettingRequirement
import kotlinx.serialization.Serializable

/**
 * Requirements are sent by SettingRequirement constant name.
 */
@Serializable
data class AuthenticatorSettings(
    val appInstanceId: String? = null,
    val compliance: ComplianceSettings? = null,
    val channelBinding: ChannelBinding? = null,
    val userVerification: String,
    val oidcClientId: String? = null,
)

/**
 * A missing fips decodes to "OPTIONAL", the constant name of SettingRequirement.OPTIONAL.
 */
@Serializable
data class ComplianceSettings(val fips: String = SettingRequirement.OPTIONAL.name)

/**
 * Has no properties, so it serializes as an empty JSON object.
 */
@Serializable
class ChannelBinding
