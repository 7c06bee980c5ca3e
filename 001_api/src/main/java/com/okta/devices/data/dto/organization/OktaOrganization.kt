/*
 * Decodes an organization lookup: its id plus the organization href nested under _links.
 */
package com.okta.devices.data.dto.organization

import kotlinx.serialization.Serializable

@Serializable
data class OktaOrganization(val id: String, val _links: OrgLinks)

@Serializable
data class OrgLinks(val organization: Organization)

@Serializable
data class Organization(val href: String)
