/*
 * Room DAO for OrganizationInformationEntity rows, looked up by orgId or organizationUrl, with
 * BaseDao supplying the writes. observeByOrgId returns a Flow that emits again after each table
 * change and emits null while the org is absent.
 */
package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.entities.OrganizationInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface OrganizationInformationDao : BaseDao<OrganizationInformationEntity> {

    @Query("SELECT * FROM OrganizationInformationEntity WHERE orgId = :id")
    fun observeByOrgId(id: String): Flow<OrganizationInformationEntity?>

    @Query("SELECT * FROM OrganizationInformationEntity WHERE orgId = :id")
    suspend fun getByOrgId(id: String): OrganizationInformationEntity?

    @Query("SELECT * FROM OrganizationInformationEntity WHERE organizationUrl = :url")
    suspend fun getByOrgUrl(url: String): OrganizationInformationEntity?

    @Query("SELECT * FROM OrganizationInformationEntity")
    fun getAll(): List<@JvmSuppressWildcards OrganizationInformationEntity>

    /**
     * Removes every organization row at once, regardless of orgId.
     */
    @Query("DELETE FROM OrganizationInformationEntity")
    suspend fun deleteAll()
}
