/*
 * Adapts the DAO to the store interface by converting between model objects and entity rows. Reads
 * map each returned entity through asPublicKeyCredentialSource, and writes wrap each model in a
 * new PublicKeyCredentialSourceEntity first. Only the DAO is held, and every call goes straight
 * through to it.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.PublicKeyCredentialSourceStore
import com.okta.devices.storage.dao.PublicKeyCredentialSourceDao
import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity
import com.okta.devices.storage.model.PublicKeyCredentialSource
import kotlinx.coroutines.flow.map

internal class PublicKeyCredentialSourceStoreImpl(
    private val dao: PublicKeyCredentialSourceDao
) : PublicKeyCredentialSourceStore {

    /**
     * A null from the DAO is passed on as null rather than filtered out, so collectors get one
     * value per DAO emission.
     */
    override fun observeByKeyAlias(keyAlias: String) =
        dao.observeByKeyAlias(keyAlias)
            .map { it?.asPublicKeyCredentialSource() }

    override suspend fun getByKeyAlias(keyAlias: String) =
        dao.getByKeyAlias(keyAlias)
            ?.asPublicKeyCredentialSource()

    /**
     * A null list from the DAO stays null rather than becoming empty.
     */
    override suspend fun getAll() =
        dao.getAll()
            ?.map { it.asPublicKeyCredentialSource() }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun insert(data: PublicKeyCredentialSource) =
        dao.insert(PublicKeyCredentialSourceEntity(data))

    /**
     * Each element is converted and spread as varargs, so the whole batch reaches the DAO in one
     * call.
     */
    override suspend fun insert(data: Array<PublicKeyCredentialSource>) =
        dao.insert(*data.map { PublicKeyCredentialSourceEntity(it) }.toTypedArray())

    override suspend fun update(data: PublicKeyCredentialSource) =
        dao.update(PublicKeyCredentialSourceEntity(data))

    override suspend fun update(data: Array<PublicKeyCredentialSource>) =
        dao.update(*data.map { PublicKeyCredentialSourceEntity(it) }.toTypedArray())

    override suspend fun delete(data: PublicKeyCredentialSource) =
        dao.delete(PublicKeyCredentialSourceEntity(data))

    override suspend fun delete(data: Array<PublicKeyCredentialSource>) =
        dao.delete(*data.map { PublicKeyCredentialSourceEntity(it) }.toTypedArray())
}
