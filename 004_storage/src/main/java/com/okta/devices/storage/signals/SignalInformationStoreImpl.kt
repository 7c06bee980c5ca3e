/*
 * Bridges a SignalInformationDao to the SignalInformationStore interface by converting between
 * SignalInformation models and SignalInformationEntity values. Reads turn entities back into
 * models with asSignalInformation. Writes wrap each model in a new entity before passing it to the
 * dao. The dao is the only state held.
 */
package com.okta.devices.storage.signals

import com.okta.devices.storage.api.signals.SignalInformationStore
import com.okta.devices.storage.dao.signals.SignalInformationDao
import com.okta.devices.storage.entities.signals.SignalInformationEntity
import com.okta.devices.storage.model.signals.SignalInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SignalInformationStoreImpl(private val dao: SignalInformationDao): SignalInformationStore {
    /**
     * The mapping runs on each emission, so a null entity (no match for the org id) is passed on
     * as null rather than ending the flow.
     */
    override fun observeByOrgId(id: String): Flow<SignalInformation?> {
        return dao.observeByOrgId(id)
            .map { signalInformationEntity -> signalInformationEntity?.asSignalInformation() }
    }

    override suspend fun getByOrgId(id: String): SignalInformation? {
        return dao.getByOrgId(id)?.asSignalInformation()
    }

    override suspend fun getAll(): List<SignalInformation> {
        return dao.getAll().map { it.asSignalInformation() }
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun insert(data: SignalInformation): Long {
        return dao.insert(SignalInformationEntity(data))
    }

    /**
     * The models are mapped into a typed array so they can be spread into the dao's vararg insert,
     * and the dao's list of results is returned as is.
     */
    override suspend fun insert(data: Array<SignalInformation>): List<Long> {
        val entities = data.map { signalInformation -> SignalInformationEntity(signalInformation) }.toTypedArray()
        return dao.insert(*entities)
    }

    override suspend fun update(data: SignalInformation): Int {
        return dao.update(SignalInformationEntity(data))
    }

    /**
     * An empty input array becomes an empty spread, and the dao's count is returned unchanged.
     */
    override suspend fun update(data: Array<SignalInformation>): Int {
        val entities = data.map { signalInformation -> SignalInformationEntity(signalInformation) }.toTypedArray()
        return dao.update(*entities)
    }

    override suspend fun delete(data: SignalInformation): Int {
        return dao.delete(SignalInformationEntity(data))
    }

    override suspend fun delete(data: Array<SignalInformation>): Int {
        val entities = data.map { signalInformation -> SignalInformationEntity(signalInformation) }.toTypedArray()
        return dao.delete(*entities)
    }
}
