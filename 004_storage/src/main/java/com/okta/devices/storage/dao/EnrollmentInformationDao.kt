/*
 * Room DAO for EnrollmentInformationEntity rows, found by enrollmentId. BaseDao supplies the
 * writes. Reads come either once or as a Flow that emits again whenever the table changes.
 */
package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface EnrollmentInformationDao : BaseDao<EnrollmentInformationEntity> {

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = :id")
    fun observeByEnrollmentId(id: String): Flow<EnrollmentInformationEntity?>

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = :id")
    suspend fun getByEnrollmentId(id: String): EnrollmentInformationEntity?

    @Query("SELECT * FROM EnrollmentInformationEntity")
    suspend fun getAll(): List<@JvmSuppressWildcards EnrollmentInformationEntity>

    /**
     * Clears the whole table in one statement, not a single enrollment. BaseDao.delete removes one
     * row.
     */
    @Query("DELETE FROM EnrollmentInformationEntity")
    suspend fun deleteAll()
}
