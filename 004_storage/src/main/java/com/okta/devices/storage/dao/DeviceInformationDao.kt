/*
 * Room DAO for DeviceInformationEntity rows, found by orgId. Inserts, updates and deletes come
 * from BaseDao. The queries added here are one-shot reads, a Flow and a full wipe.
 */
package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.entities.DeviceInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface DeviceInformationDao : BaseDao<DeviceInformationEntity> {

    /**
     * Room re-emits after each change to the table. It emits null when no row has this orgId, and
     * only the first row if several share it.
     */
    @Query("SELECT * FROM DeviceInformationEntity WHERE orgId = :id")
    fun observeByOrgId(id: String): Flow<DeviceInformationEntity?>

    @Query("SELECT * FROM DeviceInformationEntity WHERE orgId = :id")
    suspend fun getByOrgId(id: String): DeviceInformationEntity?

    @Query("SELECT * FROM DeviceInformationEntity")
    suspend fun getAll(): List<@JvmSuppressWildcards DeviceInformationEntity>

    @Query("DELETE FROM DeviceInformationEntity")
    suspend fun deleteAll()
}
