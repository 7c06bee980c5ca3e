/*
 * Extends BaseStore for DeviceInformation with a Flow that watches one org id, one-shot lookups
 * and a bulk delete.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.DeviceInformation
import kotlinx.coroutines.flow.Flow

interface DeviceInformationStore : BaseStore<DeviceInformation> {
    fun observeByOrgId(id: String): Flow<DeviceInformation?>
    suspend fun getByOrgId(id: String): DeviceInformation?
    suspend fun getAll(): List<DeviceInformation>?
    suspend fun deleteAll()
}
