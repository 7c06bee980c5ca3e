/*
 * Builds fake OktaOrganization objects whose organization link points at the generator's baseUrl,
 * using a fresh uuid as the id unless the caller supplies one.
 */
package com.okta.devices.fake.generator

import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.data.dto.organization.OrgLinks
import com.okta.devices.data.dto.organization.Organization
import com.okta.devices.fake.util.uuid

class OrganizationGenerator(private val baseUrl: String) {

    @Suppress("LocalVariableName")
    fun createOktaOrganization(id: String = uuid()): OktaOrganization {
        return OktaOrganization(
            id = id,
            _links = OrgLinks(Organization(baseUrl))
        )
    }
}
