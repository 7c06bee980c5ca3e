/*
 * Groups authenticator policy values in one immutable data class: string fields plus a list of
 * Link entries.
 */
package com.okta.devices.storage.model

data class PolicyInformation(
    val authenticatorPolicyId: String,
    val policyStatus: String,
    val createdDate: String,
    val lastUpdated: String,
    val appInstanceId: String,
    val fips: String,
    val userVerification: String,
    val links: List<Link>,
    val oidcClientId: String,
    val policyJson: String
)
