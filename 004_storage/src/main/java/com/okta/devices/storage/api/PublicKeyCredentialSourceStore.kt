/*
 * Declares a store of public key credential sources on top of BaseStore, with lookup and live
 * observation by key alias, a bulk read and a bulk delete.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.PublicKeyCredentialSource
import kotlinx.coroutines.flow.Flow

interface PublicKeyCredentialSourceStore : BaseStore<PublicKeyCredentialSource> {

    fun observeByKeyAlias(keyAlias: String): Flow<PublicKeyCredentialSource?>

    suspend fun getByKeyAlias(keyAlias: String): PublicKeyCredentialSource?

    suspend fun getAll(): List<PublicKeyCredentialSource>?

    suspend fun deleteAll()
}
