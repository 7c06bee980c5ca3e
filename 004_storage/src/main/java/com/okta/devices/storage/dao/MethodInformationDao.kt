/*
 * Room DAO for MethodInformationEntity rows, queried by methodId, enrollmentId or methodType. Each
 * query comes either as a one-shot read or as a Flow that Room re-emits on table changes. Status
 * changes go through targeted UPDATE statements.
 */
package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.okta.devices.storage.entities.MethodInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface MethodInformationDao : BaseDao<MethodInformationEntity> {

    @Query("SELECT * FROM MethodInformationEntity WHERE methodId = :id")
    fun observeByMethodId(id: String): Flow<MethodInformationEntity?>

    @Query("SELECT * FROM MethodInformationEntity WHERE enrollmentId = :id")
    fun observeByEnrollmentId(id: String): Flow<List<MethodInformationEntity>>

    @Query("SELECT * FROM MethodInformationEntity WHERE methodType = :type")
    fun observeByMethodType(type: String): Flow<List<MethodInformationEntity>>

    @Query("SELECT * FROM MethodInformationEntity WHERE methodId = :id")
    suspend fun getByMethodId(id: String): MethodInformationEntity?

    @Query("SELECT * FROM MethodInformationEntity WHERE enrollmentId = :id")
    suspend fun getByEnrollmentId(id: String): List<@JvmSuppressWildcards MethodInformationEntity>

    @Query("SELECT * FROM MethodInformationEntity WHERE methodType = :type")
    suspend fun getByMethodType(type: String): List<@JvmSuppressWildcards MethodInformationEntity>

    @Query("SELECT * FROM MethodInformationEntity")
    suspend fun getAll(): List<@JvmSuppressWildcards MethodInformationEntity>

    @Query("DELETE FROM MethodInformationEntity")
    suspend fun deleteAll()

    /**
     * Rewrites only the status column. An id that matches no row changes nothing and raises no
     * error.
     */
    @Query("UPDATE MethodInformationEntity SET status = :newStatus WHERE methodId = :id")
    suspend fun updateStatus(id: String, newStatus: String)

    /**
     * Maps each key (a methodId) to its new status, running one UPDATE per entry inside a single
     * transaction so that all commit or none do. For example, two entries run two UPDATEs, and an
     * empty map does nothing.
     */
    @Transaction
    suspend fun updateStatus(statusMap: Map<String, String>) {
        statusMap.forEach { updateStatus(it.key, it.value) }
    }
}
