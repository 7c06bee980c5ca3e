/*
 * Pairs an organization's id and URL with its list of signing keys.
 */
package com.okta.devices.storage.model

data class OrganizationInformation(
    val orgId: String,
    val organizationUrl: String,
    val signingKeys: List<Jwk>
)
