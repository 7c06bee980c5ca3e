/*
 * Room DAO for the per-org signal rows. Keyed lookups by orgId return at most one row because
 * orgId is the entity's primary key. Callers choose between a live Flow, a one-shot suspend read,
 * or a full-table read or wipe.
 */
package com.okta.devices.storage.dao.signals

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.dao.BaseDao
import com.okta.devices.storage.entities.signals.SignalInformationEntity
import kotlinx.coroutines.flow.Flow

/**
 * Dao for data related to signals
 *
 * @see BaseDao
 */
@Dao
interface SignalInformationDao : BaseDao<SignalInformationEntity> {

    /**
     * Room re-runs this query whenever the table changes, so collectors get the current row again
     * after each write, and null while no row matches the org.
     */
    @Query("SELECT * FROM SignalInformationEntity WHERE orgId = :id")
    fun observeByOrgId(id: String): Flow<SignalInformationEntity?>

    /**
     * Same query as the flow, run once inside a coroutine; returns null when the org has no row.
     */
    @Query("SELECT * FROM SignalInformationEntity WHERE orgId = :id")
    suspend fun getByOrgId(id: String): SignalInformationEntity?

    @Query("SELECT * FROM SignalInformationEntity")
    suspend fun getAll(): List<SignalInformationEntity>

    /**
     * Clears the whole table with no filter, not just one org's row.
     */
    @Query("DELETE FROM SignalInformationEntity")
    suspend fun deleteAll()
}
