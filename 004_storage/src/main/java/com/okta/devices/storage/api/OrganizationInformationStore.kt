/*
 * Extends BaseStore for OrganizationInformation with a Flow for one org id, nullable lookups by
 * org id or org URL, a full listing and delete-all.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.OrganizationInformation
import kotlinx.coroutines.flow.Flow

interface OrganizationInformationStore: BaseStore<OrganizationInformation> {
    fun observeByOrgId(id: String): Flow<OrganizationInformation?>

    suspend fun getByOrgId(id: String): OrganizationInformation?
    suspend fun getByOrgUrl(url: String): OrganizationInformation?
    suspend fun getAll(): List<OrganizationInformation>?
    suspend fun deleteAll()
}
