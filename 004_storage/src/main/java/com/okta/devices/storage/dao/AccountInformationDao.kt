package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.okta.devices.storage.entities.AccountInformationEntity
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.entities.OrganizationInformationEntity

/**
 * DAO for account information. An account is an enrollment together with its device,
 * organization and method information.
 */
@Dao
internal interface AccountInformationDao {

    /**
     * Insert the [accountInformation], or update its enrollment information if the enrollment
     * already exists.
     */
    @Transaction
    suspend fun save(accountInformation: AccountInformationEntity) {

        // REPLACE overwrites any existing device and organization rows with the same key, so these
        // always take the values passed in. All writes in save commit together or not at all.
        insert(accountInformation.deviceInformation)
        insert(accountInformation.organizationInformation)

        /**
         * The enrollment insert uses OnConflictStrategy.IGNORE, so it returns -1 on conflict.
         * In this case, only the enrollment information is updated.
         */
        insert(accountInformation.enrollmentInformation).let { rowId ->
            if (rowId == -1L) {
                // @Update matches the stored enrollment by primary key and rewrites its columns in
                // place, so the row is not deleted first.
                update(accountInformation.enrollmentInformation)
            }

            /**
             * The methods are always inserted, replacing existing ones.
             */
            insert(accountInformation.methodInformation.toTypedArray())
        }

    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(deviceInformation: DeviceInformationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(organizationInformation: OrganizationInformationEntity)

    /**
     * Each method row that conflicts with a stored one is replaced. Stored methods not in the
     * array are left as they are.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(methodsInformation: Array<MethodInformationEntity>)

    /**
     * On success the result is the new row id. On conflict nothing is written and the result is
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(enrollmentInformation: EnrollmentInformationEntity): Long

    @Update
    suspend fun update(enrollmentInformation: EnrollmentInformationEntity)

    @Transaction
    @Query("SELECT * FROM EnrollmentInformationEntity")
    suspend fun getAll(): List<@JvmSuppressWildcards AccountInformationEntity>

    @Transaction
    @Query("SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = :id")
    suspend fun getByEnrollmentId(id: String): AccountInformationEntity?

    @Transaction
    @Query("SELECT * FROM EnrollmentInformationEntity WHERE orgId = :id")
    suspend fun getByOrgId(id: String): List<@JvmSuppressWildcards AccountInformationEntity>

    /**
     * Get Account information by organization url
     * @param url - organization url to filter the data by.
     * @return Collection of Account information.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM EnrollmentInformationEntity " +
            "INNER JOIN OrganizationInformationEntity " +
            "ON OrganizationInformationEntity.orgId = EnrollmentInformationEntity.orgId " +
            "WHERE OrganizationInformationEntity.organizationUrl =:url")
    /**
     * The join returns columns from both tables, including orgId twice. Room rewrites the query to
     * keep only the columns AccountInformationEntity uses.
     */
    suspend fun getByOrgUrl(url: String): List<@JvmSuppressWildcards AccountInformationEntity>

    /**
     * Returns an empty list when no enrollment matches.
     */
    @Transaction
    @Query("SELECT * FROM EnrollmentInformationEntity WHERE userId = :id")
    suspend fun getByUserId(id: String): List<@JvmSuppressWildcards AccountInformationEntity>

    @Transaction
    @Query("SELECT * FROM EnrollmentInformationEntity WHERE authenticatorKey = :key")
    suspend fun getByAuthenticatorKey(key: String): List<@JvmSuppressWildcards AccountInformationEntity>
}
