/*
 * Declares a store of signal information records on top of BaseStore, looked up or observed by
 * organization id, with a bulk read and bulk delete.
 */
package com.okta.devices.storage.api.signals

import com.okta.devices.storage.api.BaseStore
import com.okta.devices.storage.model.signals.SignalInformation
import kotlinx.coroutines.flow.Flow

interface SignalInformationStore : BaseStore<SignalInformation> {

    fun observeByOrgId(id: String): Flow<SignalInformation?>

    suspend fun getByOrgId(id: String): SignalInformation?

    suspend fun getAll(): List<SignalInformation>?

    suspend fun deleteAll()

}
